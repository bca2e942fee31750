/*
 * Mod entry point: the constructor subscribes this class's static handlers to the NeoForge game
 * bus, loads the configuration and logs a banner. The bus later calls registerCommands, which
 * hands the dispatcher to ClearItemsCommand.
 */
package br.com.velmenex.clearitems;

import br.com.velmenex.clearitems.command.ClearItemsCommand;
import br.com.velmenex.clearitems.config.ConfigManager;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.slf4j.Logger;

@Mod(FXClearItems.MODID)
public class FXClearItems {

    public static final String MODID = "fxclearitems";
    public static final Logger LOGGER = LogUtils.getLogger();

    public FXClearItems() {
        // Registering the class rather than an instance binds only static @SubscribeEvent methods,
        // such as registerCommands.
        NeoForge.EVENT_BUS.register(FXClearItems.class);
        ConfigManager.load();

        LOGGER.info("==================================");
        LOGGER.info(" FXClearItems carregado!");
        LOGGER.info("==================================");
    }

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        ClearItemsCommand.register(event.getDispatcher());
    }
}
