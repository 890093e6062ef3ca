package com.gmail.brendonlf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_1799;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;

/**
 * What one start of a mod does, driven through the stand-in host as a player does. A subclass names the mod
 * class, its namespace and items, whether the items check the owner, its tabs, its uses and its tooltips; the
 * uses that several starts' items do alike are tables here.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public abstract class StartTest {
    /** The 39 items of the Fabric and the NeoForge start of Cobblemon Utility. */
    protected static final List<String> UTILITY_ITEMS = List.of("goldencap", "voidfeather", "shinycard", "atksilvercap",
            "spatksilvercap", "spdefsilvercap", "speedsilvercap", "defsilvercap", "hpsilvercap", "woodencap", "voidcap",
            "ballsynchronizer", "transmutationorb", "commoncandy", "mastercandy", "poketreat", "stalepoketreat",
            "devolutionrelic", "cobblemax", "cobblemin", "atkobsidiancap", "spatkobsidiancap", "spdefobsidiancap",
            "speedobsidiancap", "defobsidiancap", "hpobsidiancap", "shiningatksilvercap", "shiningspatksilvercap",
            "shiningspdefsilvercap", "shiningspeedsilvercap", "shiningdefsilvercap", "shininghpsilvercap", "ridersrelic",
            "atkvoidcap", "spatkvoidcap", "spdefvoidcap", "speedvoidcap", "defvoidcap", "hpvoidcap");
    /** The start and the end of every tab's list in both 39-item starts. */
    protected static final String TAB_HEAD = "goldencap atksilvercap spatksilvercap spdefsilvercap speedsilvercap"
            + " defsilvercap hpsilvercap woodencap voidcap shinycard ballsynchronizer transmutationorb voidfeather ";
    protected static final String TAB_TAIL = " atkobsidiancap spatkobsidiancap defobsidiancap spdefobsidiancap"
            + " speedobsidiancap hpobsidiancap";
    private static final Map<String, Stats> STATS = Map.of("hp", Stats.HP, "atk", Stats.ATTACK, "def", Stats.DEFENCE,
            "spatk", Stats.SPECIAL_ATTACK, "spdef", Stats.SPECIAL_DEFENCE, "speed", Stats.SPEED);
    private static final String BERRY_EAT = "cobblemon:berry.eat";
    private static final String XP = "minecraft:entity.experience_orb.pickup";

    private final Class<?> mod;
    private final String namespace;
    private final List<String> items;
    private final boolean checksOwner;
    private Main host;
    private Main client;

    /** The mod class, its namespace, the paths of the items it registers, and whether they use only on Steve's own. */
    protected StartTest(Class<?> mod, String namespace, List<String> items, boolean checksOwner) {
        this.mod = mod;
        this.namespace = namespace;
        this.items = items;
        this.checksOwner = checksOwner;
    }

    /**
     * Steve uses the item on a Pikachu spawned with these keys (a `*` stands for each of the six stats). Then either
     * the state changes as `changes` says (keys as in spawn, plus species, ball, boost.<riding stat>; a value a..b
     * is a range), with the sound played, or (changes null) it is refused: nothing changes. `message` is the chat
     * Steve gets, if any.
     */
    protected record Use(String item, String spawn, String changes, String sound, String message) {
        /** The same use, playing the experience orb's pickup sound. */
        public Use xp() {
            return new Use(item, spawn, changes, XP, message);
        }

        @Override
        public String toString() {
            return item + " on Pikachu " + spawn;
        }
    }

    /** A use that succeeds with Cobblemon's berry.eat sound. */
    protected static Use ok(String item, String spawn, String changes, String message) {
        return new Use(item, spawn, changes, BERRY_EAT, message);
    }

    protected static Use no(String item, String spawn, String message) {
        return new Use(item, spawn, null, null, message);
    }

    /** A tab by id, its title and icon's path (null: not checked) and the paths of its items in order. */
    public record Tab(String id, String title, String icon, String items) {
    }

    /** The tabs that the start fills. */
    protected abstract List<Tab> tabs();

    /** Every success and refusal of the start's items. */
    protected abstract Stream<Use> uses();

    /** The items with a tooltip, by path: the key of its line in the lang file, after "tooltip.<namespace>.". */
    protected Map<String, String> tooltips() {
        return items.stream().collect(Collectors.toMap(path -> path, path -> path));
    }

    /** An obsidian cap that lowers the base and the hyper-trained IV by one each. */
    protected static Use obsidianLowers(String stat, String label) {
        return ok(stat + "obsidiancap", "iv." + stat + "=10 hyper." + stat + "=20", "iv." + stat + "=9 hyper." + stat
                + "=19", "Pikachu's Base " + label + " IV/Hypertrained " + label + " IV: 9/19");
    }

    /** A one-stat void cap, which sets the base and the hyper-trained IV to 0 unless both are 0. */
    protected static Stream<Use> voidCap(String stat, String label) {
        String item = stat + "voidcap";
        return Stream.of(ok(item, "iv." + stat + "=12 hyper." + stat + "=20", "iv." + stat + "=0 hyper." + stat + "=0",
                "Pikachu's hypertrained and " + label + " IVs were set to 0!"),
                no(item, "iv." + stat + "=0", "Pikachu's hypertrained and " + label + " IVs are already 0!"));
    }

    /** The uses that both 39-item starts' items do alike. */
    protected static Stream<Use> utilityUses() {
        List<Use> uses = new ArrayList<>(List.of(
                ok("goldencap", "", "hyper.*=31", null),
                no("goldencap", "hyper.*=31", "Pikachu already has max hypertrained IVs!"),
                ok("shinycard", "shiny=false", "shiny=true", null),
                ok("shinycard", "shiny=true", "shiny=false", null),
                ok("ballsynchronizer", "held=cobblemon:great_ball", "ball=cobblemon:great_ball held=none", null),
                no("ballsynchronizer", "", "No Poké Ball detected in Cobblemon item slot!"),
                ok("transmutationorb", "gender=male", "gender=female", null),
                ok("transmutationorb", "gender=female", "gender=male", null),
                no("transmutationorb", "genders=genderless", "Pikachu is Genderless"),
                no("transmutationorb", "genders=male gender=male", "Pikachu can't change gender!"),
                no("transmutationorb", "genders=female gender=female", "Pikachu can't change gender!"),
                ok("voidfeather", "ev.atk=100 ev.speed=4", "ev.*=0", "Pikachu's EVs were set to 0!"),
                no("voidfeather", "", "Pikachu's EVs are already 0!"),
                ok("commoncandy", "level=50", "level=49", "Pikachu is now level 49!"),
                no("commoncandy", "level=1", "Pikachu's level can't go lower!"),
                ok("mastercandy", "level=50", "level=100", "Pikachu's level set to 100!"),
                no("mastercandy", "level=100", "Pikachu's level is already 100!"),
                ok("poketreat", "friendship=50", "friendship=60", null),
                no("poketreat", "friendship=255", "Pikachu already has max friendship!"),
                ok("stalepoketreat", "friendship=50", "friendship=40", null),
                no("stalepoketreat", "friendship=0", "Pikachu already has 0 friendship!"),
                ok("devolutionrelic", "from=Pichu", "species=Pichu from=none", "Pikachu devolved!"),
                no("devolutionrelic", "", "Pikachu can't devolve!"),
                ok("cobblemin", "iv.*=20 level=50 friendship=100", "iv.*=0 level=1 friendship=0", "Pikachu minimized!"),
                ok("ridersrelic", "seats=1", "boost.speed=100.0 boost.acceleration=100.0 boost.skill=100.0"
                        + " boost.jump=100.0 boost.stamina=100.0", "Pikachu's riding stats were boosted!"),
                no("ridersrelic", "seats=0", "Pikachu is not rideable!"),
                obsidianLowers("def", "Def"), obsidianLowers("hp", "HP"),
                obsidianLowers("spatk", "Sp. Atk"), obsidianLowers("spdef", "Sp. Def"),
                // An obsidian cap lowers only the IVs that are not 0 already.
                ok("defobsidiancap", "iv.def=0 hyper.def=20", "hyper.def=19", "Pikachu's Base Def IV/Hypertrained Def IV: 0/19"),
                ok("defobsidiancap", "iv.def=10", "iv.def=9", "Pikachu's Base Def IV/Hypertrained Def IV: 9/0")));
        String[][] capLabels = {{"atk", "ATK", "ATK"}, {"def", "DEF", "DEF"}, {"hp", "HP", "HP"},
                {"spatk", "Sp. Atk", "SP ATK"}, {"spdef", "Sp. Def", "SP DEF"}, {"speed", "Speed", "Speed"}};
        for (String[] cap : capLabels) {
            String stat = cap[0];
            uses.add(ok(stat + "silvercap", "", "hyper." + stat + "=31", null));
            uses.add(no(stat + "silvercap", "hyper." + stat + "=31", "Pikachu already has max hypertrained " + cap[1] + " IV!"));
            uses.add(ok("shining" + stat + "silvercap", "iv." + stat + "=5", "iv." + stat + "=31", null));
            uses.add(no("shining" + stat + "silvercap", "iv." + stat + "=31", "Pikachu already has max Base " + cap[2] + " IV!"));
        }
        return uses.stream();
    }

    /** The nine bottle caps of the Fabric port and of the bottle-caps mod, alike in both: base IVs, the XP sound. */
    protected static Stream<Use> capUses() {
        List<Use> uses = new ArrayList<>(List.of(
                ok("goldencap", "iv.*=5", "iv.*=31", null).xp(),
                no("goldencap", "iv.*=31", "Pikachu already has max IVs!"),
                // Wooden: all six base IVs at random, 0 to 31.
                ok("woodencap", "iv.*=5", "iv.*=0..31", "Pikachu's IVs were randomized!").xp(),
                ok("voidcap", "iv.*=5", "iv.*=0", "Pikachu's IVs were set to 0!").xp(),
                no("voidcap", "iv.*=0", "Pikachu's IVs are already 0!")));
        String[][] capLabels = {{"atk", "ATK"}, {"spatk", "SP ATK"}, {"spdef", "SP DEF"}, {"speed", "SPEED"},
                {"def", "DEF"}, {"hp", "HP"}};
        for (String[] cap : capLabels) {
            String stat = cap[0];
            // The hyper-trained IV stays.
            uses.add(ok(stat + "silvercap", "iv." + stat + "=3 hyper." + stat + "=5", "iv." + stat + "=31", null).xp());
            uses.add(no(stat + "silvercap", "iv." + stat + "=31", "Pikachu already has max " + cap[1] + " IV!"));
        }
        return uses.stream();
    }

    private Stream<Use> succeeding() {
        return uses().filter(use -> use.changes() != null);
    }

    private Stream<Use> refused() {
        return uses().filter(use -> use.changes() == null);
    }

    /** For each item, a use that succeeds when Steve uses it on his Pokémon on the server. */
    private Stream<Use> oneSuccessEach() {
        return succeeding().collect(Collectors.toMap(Use::item, use -> use, (first, other) -> first, TreeMap::new)).values().stream();
    }

    /** Only items that check the owner are used on another player's and a wild Pokémon. */
    private Stream<Arguments> othersPokemon() {
        return oneSuccessEach().filter(use -> checksOwner)
                .flatMap(use -> Stream.of(Arguments.of("other", use), Arguments.of("none", use)));
    }

    private Stream<String> tooltipped() {
        return tooltips().keySet().stream().sorted();
    }

    @BeforeAll
    void start() throws Exception {
        // The host prints what each command does; the assertions say what went wrong.
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        host = new Main(false);
        host.start(mod.getName());
        client = new Main(true);
    }

    @Test
    void registersItemsAndFillsTabs() {
        assertEquals(new TreeSet<>(items), BuiltInRegistries.ITEM.entrySet().stream()
                .filter(item -> item.getKey().getNamespace().equals(namespace))
                .map(item -> item.getKey().getPath()).collect(Collectors.toCollection(TreeSet::new)));
        for (Tab expected : tabs()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse(expected.id()));
            assertEquals(List.of(expected.items().split(" ")), tab.getDisplayItems().stream()
                    .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString().replace(namespace + ":", ""))
                    .toList(), expected.id());
            if (expected.title() != null) {
                assertEquals(expected.title(), tab.getDisplayName().getString(), expected.id());
            }
            if (expected.icon() != null) {
                assertEquals(namespace + ":" + expected.icon(), tab.getIconItem().getItem().toString(), expected.id());
            }
        }
        // Every item has a use that does its job.
        assertEquals(new TreeSet<>(items), oneSuccessEach().map(Use::item).collect(Collectors.toCollection(TreeSet::new)));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("succeeding")
    void usedOnItsOwnersPokemonDoesItsJob(Use use) {
        Map<String, String> before = setUp(host, use.item(), use.spawn());
        host.run("use");
        Map<String, String> after = state(host);
        Map<String, String> expected = new TreeMap<>(before);
        for (String change : expand(use.changes())) {
            String[] pair = change.split("=", 2);
            String[] range = pair[1].split("\\.\\.");
            String actual = after.get(pair[0]);
            boolean inRange = range.length == 2 && actual != null && Integer.parseInt(actual) >= Integer.parseInt(range[0])
                    && Integer.parseInt(actual) <= Integer.parseInt(range[1]);
            expected.put(pair[0], inRange ? actual : pair[1]);
        }
        assertEquals(expected, after, use + ": state");
        // A value drawn at random from a range still changes the Pokémon, all but surely.
        assertNotEquals(before, after, use + ": nothing changed");
        assertEquals(1, host.player().getMainHandItem().getCount(), use + ": items left");
        assertEquals(List.of(use.sound()), sounds(host), use + ": sounds");
        assertEquals(use.message() == null ? List.of() : List.of(use.message()), chat(host), use + ": chat");
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("refused")
    void refusalChangesNothingAndSaysWhy(Use use) {
        Map<String, String> before = setUp(host, use.item(), use.spawn());
        host.run("use");
        assertUntouched(host, before, List.of(use.message()), use.toString());
    }

    @ParameterizedTest(name = "{1} (owner={0})", allowZeroInvocations = true)
    @MethodSource("othersPokemon")
    void leavesOthersAndWildPokemonAlone(String owner, Use use) {
        Map<String, String> before = setUp(host, use.item(), use.spawn() + " owner=" + owner);
        host.run("use");
        assertUntouched(host, before, List.of(), use + " owner=" + owner);
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("oneSuccessEach")
    void changesNothingOnTheClientSide(Use use) {
        Map<String, String> before = setUp(client, use.item(), use.spawn());
        client.run("use");
        assertUntouched(client, before, List.of(), use + " on the client side");
    }

    @ParameterizedTest(name = "{0}", allowZeroInvocations = true)
    @MethodSource("tooltipped")
    void tooltipResolvesToItsText(String path) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(namespace, path));
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(new class_1799(item, 1), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        String text = Language.getInstance().getOrDefault("tooltip." + namespace + "." + tooltips().get(path));
        assertFalse(text.startsWith("tooltip."), text);
        assertEquals(List.of(text), lines.stream().map(Component::getString).toList());
    }

    /** Puts two of the item in Steve's hand and spawns the Pokémon; returns its state. */
    private Map<String, String> setUp(Main on, String item, String spawn) {
        on.run("give " + namespace + ":" + item + " 2");
        PokemonEntity previous = on.pokemon();
        on.run("spawn Pikachu " + String.join(" ", expand(spawn)));
        assertNotSame(previous, on.pokemon(), "spawn " + spawn);
        assertEquals("2 x " + namespace + ":" + item, on.player().getMainHandItem().toString());
        on.player().chat.clear();
        on.player().level().playedSounds.clear();
        return state(on);
    }

    private static void assertUntouched(Main on, Map<String, String> before, List<String> chat, String what) {
        assertEquals(before, state(on), what + ": state");
        assertEquals(2, on.player().getMainHandItem().getCount(), what + ": items left");
        assertEquals(List.of(), sounds(on), what + ": sounds");
        assertEquals(chat, chat(on), what + ": chat");
    }

    /** Keys, one a word, with `*` written out for each of the six stats. */
    private static List<String> expand(String keys) {
        return Stream.of(keys.split(" ")).filter(key -> !key.isEmpty())
                .flatMap(key -> key.contains("*") ? STATS.keySet().stream().sorted().map(stat -> key.replace("*", stat)) : Stream.of(key))
                .toList();
    }

    /** The Pokémon's whole state, by the keys of the spawn command; a stat not hyper-trained has no hyper key. */
    private static Map<String, String> state(Main on) {
        Pokemon pokemon = on.pokemon().getPokemon();
        Map<String, String> state = new TreeMap<>();
        state.put("species", pokemon.getSpecies().getName());
        state.put("from", pokemon.getPreEvolution() == null ? "none" : pokemon.getPreEvolution().getSpecies().getName());
        state.put("owner", pokemon.getOwnerPlayer() == null ? "none" : pokemon.getOwnerPlayer().getScoreboardName());
        state.put("level", String.valueOf(pokemon.getLevel()));
        state.put("friendship", String.valueOf(pokemon.getFriendship()));
        state.put("gender", pokemon.getGender().name().toLowerCase());
        state.put("shiny", String.valueOf(pokemon.getShiny()));
        state.put("held", pokemon.getHeldItem$common().isEmpty() ? "none" : pokemon.getHeldItem$common().getItem().toString());
        state.put("ball", pokemon.getCaughtBall().toString());
        STATS.forEach((name, stat) -> {
            state.put("iv." + name, String.valueOf(pokemon.getIvs().get(stat)));
            state.put("ev." + name, String.valueOf(pokemon.getEvs().get(stat)));
            if (pokemon.getIvs().isHyperTrained(stat)) {
                state.put("hyper." + name, String.valueOf(pokemon.getIvs().getHyperTrainedIVs().get(stat)));
            }
        });
        pokemon.getRideBoosts().forEach((stat, boost) -> state.put("boost." + stat.name().toLowerCase(), boost.toString()));
        return state;
    }

    private static List<String> sounds(Main on) {
        return on.player().level().playedSounds.stream().map(Object::toString).toList();
    }

    private static List<String> chat(Main on) {
        return on.player().chat.stream().map(Component::getString).toList();
    }
}
