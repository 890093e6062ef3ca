// Stand-in for the Minecraft dedicated server and its mod loaders (Fabric Loader, NeoForge's FML), used by
// the README's start command and by the tests. It starts the mod class named on its command line as that
// mod's loader does, then reads commands from standard input, one a line, and prints what happens.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.api.riding.RidingProperties;
import com.cobblemon.mod.common.api.riding.Seat;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Gender;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Main {
    private static final Map<String, Stats> STATS = Map.of("hp", Stats.HP, "atk", Stats.ATTACK, "def", Stats.DEFENCE,
            "spatk", Stats.SPECIAL_ATTACK, "spdef", Stats.SPECIAL_DEFENCE, "speed", Stats.SPEED);

    static {
        // The event bus logs through log4j-api; without this it warns that it has no logging implementation.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private final class_1937 level;
    private final ServerPlayer player;
    private final ServerPlayer otherPlayer;
    private PokemonEntity pokemon;

    /** A world with one player, Steve, who uses the items; another player, Alex, can own Pokémon too. */
    public Main(boolean clientSide) {
        level = new class_1937(clientSide);
        player = new ServerPlayer(level, new BlockPos(0, 64, 0), "Steve");
        otherPlayer = new ServerPlayer(level, new BlockPos(4, 64, 0), "Alex");
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: Main <mod class>");
            System.exit(2);
        }
        Main host = new Main(false);
        host.start(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            host.run(line);
        }
    }

    /**
     * Loads Minecraft's and Cobblemon's own registrations, then starts the mod: a Fabric ModInitializer gets
     * onInitialize(); a NeoForge @Mod class is constructed with its mod bus and container, registration is
     * posted for items and then creative tabs, and BuildCreativeModeTabContentsEvent for each tab. Finally
     * every tab's contents are built and the server starts. A mod keeps its items in static fields, so start
     * one mod once in a JVM, as the game loads it.
     */
    public void start(String modClassName) throws Exception {
        CreativeModeTabs.bootstrap();
        CobblemonItems.register();
        Class<?> modClass = Class.forName(modClassName);
        IEventBus modBus = null;
        if (ModInitializer.class.isAssignableFrom(modClass)) {
            ((ModInitializer) modClass.getConstructor().newInstance()).onInitialize();
        } else if (modClass.isAnnotationPresent(Mod.class)) {
            modBus = BusBuilder.builder().build();
            construct(modClass, modBus, new ModContainer(modClass.getAnnotation(Mod.class).value()));
            for (Map.Entry<ResourceLocation, Registry<?>> registry : BuiltInRegistries.REGISTRY.entrySet()) {
                modBus.post(new RegisterEvent(registry.getValue()));
            }
        } else {
            throw new IllegalArgumentException(modClassName + " is neither a Fabric ModInitializer nor a NeoForge @Mod class");
        }
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            // All tabs are built here at once, with permissions set; the game builds tab contents
            // only when the creative inventory needs them, on the client.
            tab.getValue().buildContents(new CreativeModeTab.ItemDisplayParameters(true));
            if (modBus != null) {
                modBus.post(new BuildCreativeModeTabContentsEvent(tab.getValue(), ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), tab.getKey())));
            }
        }
        if (modBus != null) {
            // Only a NeoForge mod hears the server start here; a Fabric mod gets no server
            // lifecycle callback from this host.
            NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        }
        Map<String, Long> items = BuiltInRegistries.ITEM.entrySet().stream()
                .collect(Collectors.groupingBy(item -> item.getKey().getNamespace(), TreeMap::new, Collectors.counting()));
        System.out.println("Started " + modClassName + "; items registered: " + items);
    }

    /** FML hands the constructor what it asks for among the mod bus, the container and the dist. */
    private static void construct(Class<?> modClass, IEventBus modBus, ModContainer container) throws Exception {
        // The first public constructor that reflection lists is used, where FML fails a mod class
        // that has more or fewer than one.
        Constructor<?> constructor = modClass.getConstructors()[0];
        List<Object> args = new ArrayList<>();
        for (Class<?> type : constructor.getParameterTypes()) {
            // Dist is always the dedicated server, even for a host built with clientSide true; any
            // other parameter type, FMLModContainer included, gets null, where FML fills
            // FMLModContainer and rejects other types.
            args.add(type == IEventBus.class ? modBus : type == ModContainer.class ? container : type == Dist.class ? Dist.DEDICATED_SERVER : null);
        }
        constructor.newInstance(args.toArray());
    }

    /** Runs one command; a wrong one gets a one-line error. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            // These words are this host's own; the server's give command, for one, names a target
            // player before the item.
            switch (words[0]) {
                case "" -> { }
                case "give" -> give(words);
                case "spawn" -> spawn(words);
                case "use" -> use();
                case "tooltip" -> tooltip();
                case "tab" -> tab(words);
                case "show" -> show();
                default -> System.out.println("Unknown command: " + words[0] + " (give, spawn, use, tooltip, tab, show)");
            }
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item: " + id);
        }
        return item;
    }

    private static int number(String key, String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number for " + key + ": " + value);
        }
    }

    private void give(String[] words) {
        if (words.length < 2 || words.length > 3 && !words[3].equals("main") && !words[3].equals("off")) {
            throw new IllegalArgumentException("usage: give <item id> [count] [main|off]");
        }
        InteractionHand hand = words.length > 3 && words[3].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        player.setItemInHand(hand, new class_1799(item(words[1]), words.length > 2 ? number("count", words[2]) : 1));
        System.out.println(holds());
    }

    private String holds() {
        ItemStack offHand = player.getItemInHand(InteractionHand.OFF_HAND);
        return "Steve holds " + player.getMainHandItem() + (offHand.isEmpty() ? "" : ", and in his off hand " + offHand);
    }

    private void spawn(String[] words) {
        if (words.length < 2) {
            throw new IllegalArgumentException("usage: spawn <species> [key=value ...]");
        }
        Set<Gender> genders = EnumSet.of(Gender.MALE, Gender.FEMALE);
        String from = null;
        int seats = 0;
        List<String[]> settings = new ArrayList<>();
        for (int i = 2; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            if (pair.length != 2) {
                throw new IllegalArgumentException("Not key=value: " + words[i]);
            }
            switch (pair[0]) {
                case "genders" -> {
                    genders = EnumSet.noneOf(Gender.class);
                    for (String gender : pair[1].split(",")) {
                        genders.add(gender(gender));
                    }
                }
                case "from" -> from = pair[1];
                case "seats" -> seats = number("seats", pair[1]);
                default -> settings.add(pair);
            }
        }
        Species species = new Species(words[1], genders, from == null ? null : new Species(from, genders, null));
        Pokemon created = new Pokemon(species, new FormData(new RidingProperties(Collections.nCopies(seats, new Seat()))));
        created.setOwnerPlayer(player);
        for (String[] pair : settings) {
            set(created, pair[0], pair[1]);
        }
        pokemon = new PokemonEntity(level, new BlockPos(2, 64, 0), created);
        show();
    }

    private static Gender gender(String name) {
        try {
            return Gender.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Unknown gender: " + name + " (male, female, genderless)");
        }
    }

    private static Stats stat(String key, String name) {
        Stats stat = STATS.get(name);
        if (stat == null) {
            throw new IllegalArgumentException("Unknown stat in " + key + " (hp, atk, def, spatk, spdef, speed)");
        }
        return stat;
    }

    private void set(Pokemon created, String key, String value) {
        String[] parts = key.split("\\.", 2);
        switch (parts[0]) {
            case "owner" -> created.setOwnerPlayer(switch (value) {
                case "me" -> player;
                case "other" -> otherPlayer;
                case "none" -> null;
                default -> throw new IllegalArgumentException("Unknown owner: " + value + " (me, other, none)");
            });
            case "level" -> created.setLevel(number(key, value));
            case "friendship" -> created.setFriendship(number(key, value), true);
            case "gender" -> created.setGender(gender(value));
            case "shiny" -> created.setShiny(Boolean.parseBoolean(value));
            case "held" -> created.setHeldItem(new class_1799(item(value)));
            case "iv" -> created.setIV(stat(key, parts.length > 1 ? parts[1] : ""), number(key, value));
            case "hyper" -> created.hyperTrainIV(stat(key, parts.length > 1 ? parts[1] : ""), number(key, value));
            case "ev" -> created.setEV(stat(key, parts.length > 1 ? parts[1] : ""), number(key, value));
            default -> throw new IllegalArgumentException("Unknown spawn key: " + key
                    + " (owner, level, friendship, gender, genders, shiny, iv.<stat>, hyper.<stat>, ev.<stat>, held, from, seats)");
        }
    }

    /**
     * Steve right-clicks the Pokémon, as the game hands that on to the item in his main hand and then, unless that
     * consumes the action, to the one in his off hand.
     */
    private void use() {
        if (pokemon == null) {
            throw new IllegalArgumentException("No Pokémon: spawn one first");
        }
        if (player.getMainHandItem().isEmpty() && player.getItemInHand(InteractionHand.OFF_HAND).isEmpty()) {
            throw new IllegalArgumentException("Steve's hands are empty: give an item first");
        }
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            if (!stack.isEmpty()) {
                // The game offers the click to the entity's own interaction first and tries the
                // item only if that does not consume it; here the item is called straight away.
                InteractionResult result = stack.getItem().interactLivingEntity(stack, player, pokemon, hand);
                if (stack.isEmpty()) {
                    player.setItemInHand(hand, ItemStack.EMPTY);
                }
                if (result.consumesAction()) {
                    break;
                }
            }
        }
        System.out.println(holds());
    }

    private void tooltip() {
        ItemStack stack = player.getMainHandItem();
        List<Component> lines = new ArrayList<>();
        // Only the item's own lines are printed; the game's tooltip starts with the item's name
        // and adds further lines of its own.
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        System.out.println(stack.getItem());
        lines.forEach(line -> System.out.println("  " + line.getString()));
    }

    private void tab(String[] words) {
        CreativeModeTab tab = words.length < 2 ? null : BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse(words[1]));
        if (tab == null) {
            throw new IllegalArgumentException("Unknown tab: " + (words.length < 2 ? "" : words[1]));
        }
        System.out.println(tab.getDisplayName().getString() + " (" + tab.getDisplayItems().size() + " items)");
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.getItem()));
    }

    private void show() {
        if (pokemon == null) {
            throw new IllegalArgumentException("No Pokémon: spawn one first");
        }
        Pokemon shown = pokemon.getPokemon();
        StringBuilder ivs = new StringBuilder();
        StringBuilder hyper = new StringBuilder();
        StringBuilder evs = new StringBuilder();
        STATS.entrySet().stream().sorted(Map.Entry.comparingByValue()).forEach(stat -> {
            ivs.append(' ').append(stat.getKey()).append('=').append(shown.getIvs().get(stat.getValue()));
            if (shown.getIvs().isHyperTrained(stat.getValue())) {
                hyper.append(' ').append(stat.getKey()).append('=').append(shown.getIvs().getHyperTrainedIVs().get(stat.getValue()));
            }
            evs.append(' ').append(stat.getKey()).append('=').append(shown.getEvs().get(stat.getValue()));
        });
        ServerPlayer owner = shown.getOwnerPlayer();
        System.out.println(shown.getDisplayName().getString() + " (owner " + (owner == null ? "none" : owner.getScoreboardName())
                + ", pre-evolution " + (shown.getPreEvolution() == null ? "none" : shown.getPreEvolution().getSpecies()) + ")"
                + ": level " + shown.getLevel() + ", friendship " + shown.getFriendship() + ", " + shown.getGender().name().toLowerCase()
                + (shown.getShiny() ? ", shiny" : ", not shiny") + ", ball " + shown.getCaughtBall() + ", holds " + shown.getHeldItem$common()
                + ", seats " + shown.getForm().getRiding().getSeats().size() + ", ride boosts " + shown.getRideBoosts());
        System.out.println("  IVs" + ivs + " | hyper-trained" + (hyper.length() == 0 ? " none" : hyper) + " | EVs" + evs);
    }

    public ServerPlayer player() {
        return player;
    }

    public PokemonEntity pokemon() {
        return pokemon;
    }
}
