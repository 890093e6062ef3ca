// Stand-in for Cobblemon's Pokemon: the state of one Pokémon (species and form, IVs, EVs, level, friendship,
// gender, shininess, held item, caught ball, owner and riding boosts), kept within Cobblemon's bounds.
package com.cobblemon.mod.common.pokemon;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import com.cobblemon.mod.common.api.pokemon.evolution.PreEvolution;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.api.riding.stats.RidingStat;
import com.cobblemon.mod.common.pokeball.PokeBall;

import net.minecraft.class_1799;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class Pokemon {
    public static final int MAX_LEVEL = 100;
    public static final int MAX_FRIENDSHIP = 255;

    private final IVs ivs = new IVs();
    private final EVs evs = new EVs();
    private final Map<RidingStat, Float> rideBoosts = new EnumMap<>(RidingStat.class);
    private final FormData form;
    private Species species;
    private int level = 1;
    private int friendship = 50;
    private Gender gender;
    private boolean shiny;
    private class_1799 heldItem = (class_1799) ItemStack.EMPTY;
    private PokeBall caughtBall = new PokeBall(ResourceLocation.fromNamespaceAndPath("cobblemon", "poke_ball"));
    private ServerPlayer ownerPlayer;

    /** A new Pokémon of the species, with random IVs and one of the genders that its species allows. */
    public Pokemon(Species species, FormData form) {
        this.species = species;
        this.form = form;
        Random random = new Random();
        for (Stats stat : Stats.values()) {
            ivs.set(stat, random.nextInt(IVs.MAX_VALUE + 1));
        }
        Gender[] genders = species.getPossibleGenders().toArray(new Gender[0]);
        this.gender = genders[random.nextInt(genders.length)];
    }

    public Species getSpecies() {
        return species;
    }

    public void setSpecies(Species species) {
        this.species = species;
    }

    public FormData getForm() {
        return form;
    }

    public PreEvolution getPreEvolution() {
        return species.getPreEvolution();
    }

    public Component getDisplayName() {
        return getDisplayName(false);
    }

    public Component getDisplayName(boolean showTitle) {
        return Component.literal(species.getName());
    }

    public IVs getIvs() {
        return ivs;
    }

    public void setIV(Stats stat, int value) {
        ivs.set(stat, value);
    }

    public void hyperTrainIV(Stats stat, int value) {
        ivs.setHyperTrainedIV(stat, value);
    }

    public EVs getEvs() {
        return evs;
    }

    public void setEV(Stats stat, int value) {
        evs.set(stat, value);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = Math.max(1, Math.min(MAX_LEVEL, level));
    }

    public int getFriendship() {
        return friendship;
    }

    /**
     * Sets the friendship. With coerceSafe a value past 0 to 255 is brought within it; without it, such a
     * value changes nothing. Returns whether the friendship changed.
     */
    public boolean setFriendship(int value, boolean coerceSafe) {
        if (!coerceSafe && (value < 0 || value > MAX_FRIENDSHIP)) {
            return false;
        }
        int old = friendship;
        friendship = Math.max(0, Math.min(MAX_FRIENDSHIP, value));
        return friendship != old;
    }

    /** Adds to the friendship, as setFriendship sets it. */
    public boolean incrementFriendship(int amount, boolean coerceSafe) {
        return setFriendship(friendship + amount, coerceSafe);
    }

    /** Takes from the friendship, as setFriendship sets it. */
    public boolean decrementFriendship(int amount, boolean coerceSafe) {
        return setFriendship(friendship - amount, coerceSafe);
    }

    public Gender getGender() {
        return gender;
    }

    /** A gender that the species cannot have is not taken. */
    public void setGender(Gender gender) {
        if (species.getPossibleGenders().contains(gender)) {
            this.gender = gender;
        }
    }

    public boolean getShiny() {
        return shiny;
    }

    public void setShiny(boolean shiny) {
        this.shiny = shiny;
    }

    public class_1799 getHeldItem$common() {
        return heldItem;
    }

    public void setHeldItem(class_1799 stack) {
        heldItem = stack;
    }

    public void removeHeldItem() {
        heldItem = (class_1799) ItemStack.EMPTY;
    }

    public PokeBall getCaughtBall() {
        return caughtBall;
    }

    public void setCaughtBall(PokeBall caughtBall) {
        this.caughtBall = caughtBall;
    }

    public ServerPlayer getOwnerPlayer() {
        return ownerPlayer;
    }

    public void setOwnerPlayer(ServerPlayer ownerPlayer) {
        this.ownerPlayer = ownerPlayer;
    }

    public Map<RidingStat, Float> getRideBoosts() {
        return rideBoosts;
    }

    /** Adds the boost to what the stat already has. */
    public void addRideBoost(RidingStat stat, float boost) {
        rideBoosts.merge(stat, boost, Float::sum);
    }
}
