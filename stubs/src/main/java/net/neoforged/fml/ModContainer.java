// Stand-in for NeoForge's ModContainer: the loader's record of a loaded mod.
package net.neoforged.fml;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    @Override
    public String toString() {
        return modId;
    }
}
