// Stand-in for Minecraft: not the real game.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {

    private SoundEvents() {}

    public static final SoundEvent ARMOR_EQUIP_DIAMOND = new SoundEvent(Identifier.withDefaultNamespace("item.armor.equip_diamond"));
    public static final SoundEvent ARMOR_EQUIP_NETHERITE = new SoundEvent(Identifier.withDefaultNamespace("item.armor.equip_netherite"));
}
