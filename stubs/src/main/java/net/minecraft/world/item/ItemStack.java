// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;

public class ItemStack {

    private final String itemId;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    /**
     * Built from an id string, where Minecraft builds stacks from an item.
     */
    public ItemStack(String itemId) {
        this.itemId = itemId;
    }

    public Holder getItemHolder() {
        return () -> itemId;
    }

    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }
}
