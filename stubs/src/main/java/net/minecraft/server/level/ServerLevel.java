// Stand-in for a Minecraft level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class ServerLevel {

    private final List<Entity> entities = new ArrayList<>();

    /**
     * Returns the live list; Minecraft gives an Iterable.
     */
    public List<Entity> getAllEntities() {
        return entities;
    }

    public void addFreshEntity(Entity entity) {
        entity.level = this;
        entities.add(entity);
    }
}
