// Stand-in for Minecraft's InteractionResult: what an interaction returns to the game.
package net.minecraft.world;

public class InteractionResult {
    public static final InteractionResult PASS = new InteractionResult("PASS");

    private final String name;

    protected InteractionResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
