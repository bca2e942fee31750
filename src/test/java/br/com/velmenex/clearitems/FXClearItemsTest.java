/*
 * Drives the mod end to end: start loads it once from the classes folder, each command line goes
 * through Main.run, and all console and command output collects in the shared out list that
 * assertions compare. Before each test the levels are emptied and a config of {} is written and
 * reloaded, so settings start at their defaults. Time moves only through seconds.
 */
package br.com.velmenex.clearitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.velmenex.clearitems.config.ConfigManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Runs in target/, starting the mod once as the stand-in server does.
class FXClearItemsTest {

    /**
     * Relative, so it names the same file ConfigManager reaches through FMLPaths from the working
     * directory.
     */
    static final Path CONFIG = Path.of("config", "fxclearitems.json");
    static final List<String> out = new ArrayList<>();
    static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        server = Main.start(Path.of("classes"), out::add);
    }

    @BeforeEach
    void reset() throws Exception {
        // Clears the live entity lists directly, so drops left by one test never reach another's
        // counts.
        server.getAllLevels().forEach(level -> level.getAllEntities().clear());
        config("{}");
    }

    static void config(String json) throws Exception {
        Files.writeString(CONFIG, json);
        run("fxclear reload");
        // Emptying out after the reload drops its confirmation, so tests see only what follows.
        out.clear();
    }

    static void run(String... lines) {
        for (String line : lines) {
            Main.run(server, new CommandSourceStack(server, 4, out::add), line);
        }
    }

    static void seconds(int count) {
        // Twenty ticks make a second: seconds(3) calls tickServer 60 times, each posting one tick
        // event.
        for (int i = 0; i < count * 20; i++) {
            server.tickServer();
        }
    }

    static int items() {
        return server.getAllLevels().stream().mapToInt(level -> level.getAllEntities().size()).sum();
    }

    @Test
    void clearRemovesItemsInEveryLevel() {
        run("drop minecraft:overworld minecraft:dirt", "drop minecraft:the_nether minecraft:stone",
                "drop minecraft:the_end minecraft:sand", "fxclear");
        assertEquals(List.of("§a3 itens do chão foram removidos."), out);
        assertEquals(0, items());
    }

    @Test
    void reloadAppliesTheFileAndRestartsTheCountdown() throws Exception {
        seconds(2);
        Files.writeString(CONFIG, "{\"enable\": false, \"autoClear\": false, \"clearTime\": 7}");
        // Status shows 7s though two seconds had passed, so reload restarts the countdown from the
        // new clearTime.
        run("fxclear reload", "fxclear status");
        assertEquals(List.of("§aConfiguração do FXClearItems recarregada.",
                "§aFXClearItems\nAtivo: false\nAuto Clear: false\nTempo: 7s"), out);
    }

    @Test
    void statusShowsStateAndSecondsLeft() {
        seconds(1);
        run("fxclear status");
        // 299s is the default 300 minus the one second of 20 ticks.
        assertEquals(List.of("§aFXClearItems\nAtivo: true\nAuto Clear: true\nTempo: 299s"), out);
    }

    @Test
    void countdownWarnsThenClearsAndStartsAgain() throws Exception {
        config("{\"clearTime\": 5, \"warnings\": [3]}");
        run("drop minecraft:overworld minecraft:dirt");
        seconds(2);
        assertEquals(List.of("§eOs itens do chão serão removidos em 3 segundos!"), out);
        // At zero the one dropped item is cleared; out then holds the warning, the clear message
        // and a status showing a fresh 5s.
        seconds(3);
        run("fxclear status");
        assertEquals("§a1 itens do chão foram removidos.", out.get(1));
        assertTrue(out.get(2).endsWith("Tempo: 5s"));
        config("{\"autoClear\": false, \"clearTime\": 6}");
        // With autoClear off, six seconds past a clearTime of 6 produce neither warning nor clear.
        seconds(6);
        assertEquals(List.of(), out);
    }

    @Test
    void missingConfigIsWrittenWithDefaults() throws Exception {
        config("{\"enable\": false}");
        // The file with enable false was loaded just before, so the checks show load replaced that
        // state with defaults.
        Files.delete(CONFIG);
        ConfigManager.load();
        assertTrue(Files.readString(CONFIG).contains("\"enable\": true"));
        assertTrue(ConfigManager.config.enable);
    }

    @Test
    void disabledNamedAndIgnoredItemsStay() throws Exception {
        config("{\"enable\": false}");
        run("drop minecraft:overworld minecraft:stone", "fxclear");
        assertEquals(1, items());
        config("{\"ignoredItems\": [\"minecraft:dirt\"]}");
        run("drop minecraft:overworld minecraft:dirt", "drop minecraft:overworld minecraft:diamond Tesouro",
                "fxclear");
        // The ignored dirt and the named diamond both stay, since clearNamedItems starts false.
        assertEquals(2, items());
        config("{\"clearNamedItems\": true, \"ignoredItems\": [\"minecraft:dirt\"]}");
        run("fxclear");
        // Only the diamond goes once named items may be cleared; the ignored dirt remains.
        assertEquals(1, items());
    }

    @Test
    void belowPermissionLevelTwoCannotClear() {
        // A level 1 source fails the fxclear node's requirement, so the dispatcher treats the
        // command as unknown and throws.
        assertThrows(IllegalArgumentException.class,
                () -> Main.run(server, new CommandSourceStack(server, 1, out::add), "fxclear"));
    }
}
