/*
 * Logs a banner when the server starts. The annotation makes the event bus register the static
 * handler automatically, and the handler touches no other state.
 */
package br.com.velmenex.clearitems.event;

import br.com.velmenex.clearitems.FXClearItems;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@EventBusSubscriber(modid = FXClearItems.MODID)
public class ServerEvents {

    @SubscribeEvent
    public static void onServerStarting(
            ServerStartingEvent event) {

        FXClearItems.LOGGER.info(
                "=============================="
        );

        FXClearItems.LOGGER.info(
                "Servidor iniciado!"
        );

        FXClearItems.LOGGER.info(
                "=============================="
        );
    }
}
