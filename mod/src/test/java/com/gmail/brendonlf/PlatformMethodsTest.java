/*
 * Checks that getCurrentTarget, called on the PlatformMethods class in each of three separately
 * named injected packages, returns "fabric" in every one; all three results form one ordered list,
 * so a single assertion shows which position differs.
 */
package com.gmail.brendonlf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The PlatformMethods that Architectury put in each of the three common jars. */
class PlatformMethodsTest {
    @Test
    void eachReportsTheFabricTarget() {
        // List.of rejects null elements, so a call that returns null fails with an exception
        // rather than an inequality.
        assertEquals(List.of("fabric", "fabric", "fabric"), List.of(
                architectury_inject_cobblemon_utility_common_008fccd90e6f4de89740d8043645db51_db46e584930c5747ad0a35cff28d77131dda1e873639e2c00b4afc29b402dfe1common174devjar.PlatformMethods.getCurrentTarget(),
                architectury_inject_brendons_bottlecaps_common_008fccd90e6f4de89740d8043645db51_a566586ef8735d9b2a8a25b30c8f27423e3800f72b1e49790dc7dd3116b3143bcommon122devjar.PlatformMethods.getCurrentTarget(),
                architectury_inject_cobblemon_utility_common_008fccd90e6f4de89740d8043645db51_ddcd8331993d1c36d12e9a5adb72adedb8d77b0090fb343d315bafa7e855f40bcommon171devjar.PlatformMethods.getCurrentTarget()));
    }
}
