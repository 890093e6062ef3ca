// Stand-in for Cobblemon's RidingStat.
package com.cobblemon.mod.common.api.riding.stats;

public enum RidingStat {
    SPEED, ACCELERATION, SKILL, JUMP, STAMINA
}
