// Stand-in for Minecraft's Level: a world, on the server or on the client side. A sound that it plays is
// printed and kept in playedSounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    public final List<SoundEvent> playedSounds = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    /** Plays the sound at the position for every player nearby except the one given. */
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source) {
        playedSounds.add(sound);
        System.out.println("[sound] " + sound + " (" + source.name().toLowerCase() + ") at " + pos);
    }
}
