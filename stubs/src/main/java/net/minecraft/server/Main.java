// Stand-in for the NeoForge dedicated server: loads the mod as FML does, ticks, runs the console.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class Main {

    /**
     * Takes the mod's classes folder as its only argument, where the real server's main parses
     * options such as nogui.
     */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(Path.of(args[0]), System.out::println);
        CommandSourceStack console = new CommandSourceStack(server, 4, System.out::println);
        ScheduledExecutorService tickThread = Executors.newSingleThreadScheduledExecutor();
        tickThread.scheduleAtFixedRate(server::tickServer, 50, 50, TimeUnit.MILLISECONDS);
        new BufferedReader(new InputStreamReader(System.in)).lines()
                .takeWhile(line -> !line.equals("stop"))
                .forEach(line -> tickThread.execute(() -> {
                    try {
                        run(server, console, line);
                    } catch (RuntimeException e) {
                        System.out.println("Erro: " + e.getMessage());
                    }
                }));
        tickThread.shutdown();
    }

    // Loads the mod from its classes folder, then starts a server.
    public static MinecraftServer start(Path mod, Consumer<String> console) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, Main.class.getClassLoader());
        try (Stream<Path> files = Files.walk(mod)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = mod.relativize(file).toString();
                if (name.endsWith(".class")) {
                    Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, loader);
                    if (type.isAnnotationPresent(Mod.class)) {
                        // Only a no-argument constructor is tried, while FML can also pass the mod
                        // bus or container to a mod's constructor.
                        type.getConstructor().newInstance();
                    }
                    if (type.isAnnotationPresent(EventBusSubscriber.class)) {
                        NeoForge.EVENT_BUS.register(type);
                    }
                }
            }
        }
        MinecraftServer server = new MinecraftServer(console);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        return server;
    }

    // `drop <level> <item id> [custom name]` drops an item as a player would.
    public static void run(MinecraftServer server, CommandSourceStack source, String line) {
        String[] words = line.split(" +", 4);
        if (!words[0].equals("drop")) {
            server.dispatcher.execute(line, source);
            return;
        }
        ItemStack stack = new ItemStack(words[2]);
        if (words.length > 3) {
            stack.set(DataComponents.CUSTOM_NAME, Component.literal(words[3]));
        }
        server.getLevel(words[1]).addFreshEntity(new ItemEntity(stack));
    }
}
