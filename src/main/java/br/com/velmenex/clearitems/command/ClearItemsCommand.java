/*
 * Builds the /fxclear command tree with Brigadier. The bare command runs an immediate clear and
 * reports the count, reload rereads the configuration and restarts the countdown, and status
 * prints the enable flags and the seconds left. Each node requires permission level 2, and every
 * message except the status text comes from the loaded configuration.
 */
package br.com.velmenex.clearitems.command;

import br.com.velmenex.clearitems.config.ConfigManager;
import br.com.velmenex.clearitems.manager.ClearItemsManager;
import br.com.velmenex.clearitems.scheduler.ClearItemsTicker;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class ClearItemsCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
                Commands.literal("fxclear")
                        .requires(source ->
                                source.hasPermission(2))
                        .executes(context -> {
                            MinecraftServer server =
                                    context.getSource().getServer();

                            // Returns 0 without touching entities when clearing is disabled in the
                            // config, so the message then reports zero.
                            int removed =
                                    ClearItemsManager.clear(server);

                            // The {count} placeholder in the clear message is replaced with the
                            // number removed, so a template "Removed {count} items" with 12
                            // removals gives "Removed 12 items". Passing true also relays the
                            // feedback to other operators.
                            context.getSource().sendSuccess(
                                    () -> Component.literal(
                                            ConfigManager.config.messages
                                                    .clear
                                                    .replace(
                                                            "{count}",
                                                            String.valueOf(removed)
                                                    )
                                    ),
                                    true
                            );

                            // Brigadier takes the returned int as the command result; 1 signals
                            // success however many items were removed.
                            return 1;
                        })

                        .then(
                                Commands.literal("reload")
                                        .requires(source ->
                                                source.hasPermission(2))

                                        .executes(context -> {

                                            ConfigManager.reload();

                                            // Must follow the reload so the timer restarts from
                                            // the newly loaded clearTime instead of continuing the
                                            // old countdown.
                                            ClearItemsTicker.resetTimer();

                                            context.getSource().sendSuccess(
                                                    () -> Component.literal(
                                                            ConfigManager.config.messages.reload
                                                    ),
                                                    true
                                            );

                                            return 1;
                                        })
                        )

                        .then(
                                Commands.literal("status")
                                        .requires(source ->
                                                source.hasPermission(2))

                                        .executes(context -> {

                                            // Passing false keeps this reply to the caller only.
                                            // The time shown is the ticker's remaining seconds, or
                                            // the configured clearTime when the countdown has not
                                            // started yet.
                                            context.getSource().sendSuccess(
                                                    () -> Component.literal(
                                                            "§aFXClearItems\n" +
                                                                    "Ativo: " +
                                                                    ConfigManager.config.enable +
                                                                    "\nAuto Clear: " +
                                                                    ConfigManager.config.autoClear +
                                                                    "\nTempo: " +
                                                                    ClearItemsTicker.getTimeRemaining() +
                                                                    "s"
                                                    ),
                                                    false
                                            );

                                            return 1;
                                        })
                        )
        );
    }
}
