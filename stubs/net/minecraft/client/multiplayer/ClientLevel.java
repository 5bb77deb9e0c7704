// Stand-in for Minecraft: not the real game.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;

public final class ClientLevel {

    private final List<LivingEntity> entities = new ArrayList<>();

    public List<LivingEntity> entities() { return entities; }
}
