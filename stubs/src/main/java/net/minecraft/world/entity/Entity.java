// Stand-in for a Minecraft entity.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class Entity {

    public ServerLevel level;

    public void discard() {
        level.getAllEntities().remove(this);
    }
}
