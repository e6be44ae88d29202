// Stand-in for the game's launcher: loads the mod as Forge would and plays it from typed actions.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    private static final Minecraft MINECRAFT = Minecraft.m_91087_();
    private static Player player;
    private static ServerPlayer serverPlayer;

    /** args[0]: the mod's entry class. Actions come from standard input, one a line. */
    public static void main(String[] args) throws Exception {
        // Unlike the game's launcher, which parses launch options and opens a window, this one
        // lists the mod's tabs and hands the first listed stack to both players.
        List<CreativeModeTab> tabs = loadMod(Class.forName(args[0]));
        ItemStack held = null;
        for (CreativeModeTab tab : tabs) {
            System.out.println("Tab " + tab.getTitle().getString() + ":");
            for (ItemStack stack : tab.displayItems()) {
                System.out.println("  " + stack.m_41786_().getString() + ", stacks to " + stack.m_41720_().getMaxStackSize());
                if (held == null) held = stack;
            }
        }
        MinecraftServer server = new MinecraftServer();
        // Both players hold the very same stack object, so a change on either side shows on the
        // other at once. In the game the client keeps its own copy, which the server updates.
        player = new Player(new Level(true, null), held);
        serverPlayer = server.player = new ServerPlayer(new Level(false, server), held);
        MINECRAFT.server = server;
        MINECRAFT.m_91152_(null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            Screen before = MINECRAFT.screen;
            try {
                act(line.split(" ", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "");
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println("Not a number: " + line);
            }
            if (MINECRAFT.screen != before) {
                System.out.println(MINECRAFT.screen == null ? "Screen closed." : "Screen opened: " + MINECRAFT.screen.getTitle().getString());
            }
        }
    }

    /** As Forge would: checks the @Mod id, constructs the mod, fires registration and registers its Forge bus subscribers. */
    private static List<CreativeModeTab> loadMod(Class<?> modClass) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        try (InputStream toml = modClass.getResourceAsStream("/META-INF/mods.toml")) {
            if (mod == null || toml == null || !new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + mod.value() + "\"")) {
                throw new IllegalStateException(modClass.getName() + " is no mod that META-INF/mods.toml lists");
            }
        }
        modClass.getConstructor().newInstance();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        RegisterEvent tabs = new RegisterEvent(Registries.f_279569_);
        // Posts registration for items and tabs only, where Forge posts a RegisterEvent for every
        // registry.
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modEventBus.post(tabs);
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                Mod.EventBusSubscriber subscriber = Class.forName(name, false, modClass.getClassLoader()).getAnnotation(Mod.EventBusSubscriber.class);
                // Registers only Forge-bus subscribers that list the client side. Forge also
                // registers mod-bus subscribers, on the mod bus.
                if (subscriber != null && subscriber.modid().equals(mod.value()) && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE
                        && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    MinecraftForge.EVENT_BUS.register(Class.forName(name));
                }
            }
        }
        return tabs.entries.stream().map(CreativeModeTab.class::cast).toList();
    }

    private static void act(String action, String rest) {
        Screen screen = MINECRAFT.screen;
        ItemStack stack = player.m_21205_();
        switch (action) {
            case "use", "sneak-use" -> {
                player.shiftKeyDown = serverPlayer.shiftKeyDown = action.equals("sneak-use");
                // Calls use on the client player and then on the server player directly, where the
                // game has the client send the server a packet.
                stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
                stack.m_41720_().m_7203_(serverPlayer.m_9236_(), serverPlayer, InteractionHand.MAIN_HAND);
            }
            case "left-click" -> {
                if (rest.equals("air")) MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
                else if (!rest.equals("block")) System.out.println("Left-click a block or the air.");
                else {
                    PlayerInteractEvent event = new PlayerInteractEvent.LeftClickBlock(player);
                    MinecraftForge.EVENT_BUS.post(event);
                    System.out.println(event.isCanceled() ? "Cancelled: the block is not broken." : "The block was hit.");
                }
            }
            case "wand" -> System.out.println("Wand: " + stack.m_41786_().getString() + " | tag " + stack.m_41783_() + " | glint " + stack.m_41720_().m_5812_(stack));
            case "type", "press", "key", "screen", "resize" -> {
                if (screen == null) System.out.println("No screen is open.");
                else onScreen(screen, action, rest);
            }
            default -> System.out.println("Unknown action: " + action);
        }
    }

    private static void onScreen(Screen screen, String action, String rest) {
        switch (action) {
            case "type" -> {
                String[] words = rest.split(" ", 2);
                List<EditBox> boxes = screen.widgets.stream().filter(w -> w instanceof EditBox && w.f_93624_).map(EditBox.class::cast).toList();
                int n = Integer.parseInt(words[0]);
                if (n < 1 || n > boxes.size()) System.out.println("There are " + boxes.size() + " visible text boxes.");
                else boxes.get(n - 1).m_94144_(words.length > 1 ? words[1] : "");
            }
            case "press" -> {
                Button button = screen.widgets.stream().filter(w -> w instanceof Button && w.label().startsWith(rest)).map(Button.class::cast).findFirst().orElse(null);
                if (button == null) System.out.println("No button " + rest + " here.");
                else if (!button.press()) System.out.println("Not pressed: " + button.label() + " is hidden or inactive.");
            }
            case "key" -> {
                if (!screen.m_7933_(Integer.parseInt(rest), 0, 0)) System.out.println("Key " + rest + " did nothing.");
            }
            case "resize" -> screen.init(MINECRAFT, Integer.parseInt(rest.split(" ")[0]), Integer.parseInt(rest.split(" ")[1]));
            default -> {
                GuiGraphics graphics = new GuiGraphics();
                screen.m_88315_(graphics, 0, 0, 0);
                graphics.drawn.forEach(System.out::println);
            }
        }
    }
}
