// Stand-in for Minecraft's server.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {

    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Map<String, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private int tickCount;

    public MinecraftServer(Consumer<String> console) {
        playerList = new PlayerList(console);
        for (String name : new String[] {"overworld", "the_nether", "the_end"}) {
            levels.put("minecraft:" + name, new ServerLevel());
        }
    }

    public Collection<ServerLevel> getAllLevels() {
        return levels.values();
    }

    /**
     * Takes an id string, where Minecraft takes a ResourceKey.
     */
    public ServerLevel getLevel(String name) {
        return levels.get(name);
    }

    public int getTickCount() {
        return tickCount;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    /**
     * Posts only the Post event and takes no time-left check, unlike Minecraft, which also posts
     * Pre.
     */
    public void tickServer() {
        tickCount++;
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
}
