/*
 * Removes dropped item entities from every loaded level and returns how many were discarded, doing
 * nothing when config.enable is false. Items carrying a custom name are kept unless
 * clearNamedItems is set, and items whose registry id appears in ignoredItems are always kept.
 */
package br.com.velmenex.clearitems.manager;

import br.com.velmenex.clearitems.config.ConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;

public class ClearItemsManager {

    public static int clear(MinecraftServer server) {
        if (!ConfigManager.config.enable) {
            return 0;
        }

        int removed = 0;

        // Entries are compared against the full registered name, so ids need their namespace, e.g.
        // minecraft:dirt.
        List<String> ignored =
                Arrays.asList(ConfigManager.config.ignoredItems);

        for (ServerLevel level : server.getAllLevels()) {

            // Collected first so entities are not discarded while iterating
            List<ItemEntity> toRemove = new ArrayList<>();

            for (Entity entity : level.getAllEntities()) {

                if (entity instanceof ItemEntity item) {

                    // Because of the short-circuit, the custom-name check is skipped entirely when
                    // clearNamedItems is true.
                    if (ConfigManager.config.clearNamedItems
                            || item.getItem().get(DataComponents.CUSTOM_NAME) == null) {

                        String itemId = item.getItem().getItemHolder().getRegisteredName();

                        if (!ignored.contains(itemId)) {
                            toRemove.add(item);
                        }
                    }
                }
            }

            for (ItemEntity item : toRemove) {
                item.discard();
                removed++;
            }
        }

        return removed;
    }
}
