/*
 * Runs the automatic clear countdown on the server tick. Each second it decrements a shared static
 * timer and broadcasts the warn message when the timer equals a configured warning value. At zero
 * or below it calls ClearItemsManager.clear, broadcasts the result and restarts from clearTime.
 * The status command also reads this timer, and the reload command resets it.
 */
package br.com.velmenex.clearitems.scheduler;

import br.com.velmenex.clearitems.FXClearItems;
import br.com.velmenex.clearitems.config.ConfigManager;
import br.com.velmenex.clearitems.manager.ClearItemsManager;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = FXClearItems.MODID)
public class ClearItemsTicker {

    /**
     * A value of -1 means the countdown has not started; it is seeded from clearTime on the first
     * counted tick.
     */
    private static int timer = -1;

    public static void resetTimer() {
        timer = ConfigManager.config.clearTime;
    }

    public static int getTimeRemaining() {
        if (timer == -1) {
            return ConfigManager.config.clearTime;
        }
        return timer;
    }

    @SubscribeEvent
    public static void onServerTick(
            ServerTickEvent.Post event) {

        if (!ConfigManager.config.autoClear) {
            return;
        }

        // Only count down once per second (every 20 ticks)
        if (event.getServer().getTickCount() % 20 != 0) {
            return;
        }

        if (timer == -1) {
            timer = ConfigManager.config.clearTime;
        }

        // The decrement comes after seeding, so with clearTime 300 the first counted second leaves
        // 299 and a clear fires 300 seconds after the start.
        timer--;

        for (int warning : ConfigManager.config.warnings) {

            // A value listed twice in warnings sends the message twice for that second.
            if (timer == warning) {

                String message =
                        ConfigManager.config.messages.warn
                                .replace(
                                        "{time}",
                                        String.valueOf(timer)
                                );

                event.getServer()
                        .getPlayerList()
                        .broadcastSystemMessage(
                                Component.literal(message),
                                false
                        );
            }
        }

        // Using <= also triggers when clearTime is 0 or negative, which makes a clear run every
        // second in that case.
        if (timer <= 0) {

            int removed =
                    ClearItemsManager.clear(
                            event.getServer()
                    );

            String message =
                    ConfigManager.config.messages.clear
                            .replace(
                                    "{count}",
                                    String.valueOf(removed)
                            );

            event.getServer()
                    .getPlayerList()
                    .broadcastSystemMessage(
                            Component.literal(message),
                            false
                    );

            timer = ConfigManager.config.clearTime;
        }
    }
}
