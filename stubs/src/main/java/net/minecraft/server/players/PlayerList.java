// Stand-in for Minecraft's player list; no players join here, so broadcasts reach the console.
package net.minecraft.server.players;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public record PlayerList(Consumer<String> console) {

    public void broadcastSystemMessage(Component message, boolean overlay) {
        console.accept(message.getString());
    }
}
