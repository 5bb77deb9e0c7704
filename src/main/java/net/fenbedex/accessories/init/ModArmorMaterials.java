/*
 * Defines two armor materials that give defense only on the chestplate, 8 points each. Both have
 * durability 0 and share one repair tag and one equipment asset. They differ only in
 * enchantability, equip sound, toughness and knockback resistance.
 */
package net.fenbedex.accessories.init;

import java.util.EnumMap;
import java.util.Map;

import net.fenbedex.accessories.FenbedexAccessories;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Matériaux des pectoraux Fenbedex : valeurs de plastron diamant/netherite,
 * défense uniquement sur le plastron.
 */
public final class ModArmorMaterials {

    private ModArmorMaterials() {}

    public static final ArmorMaterial FENBEDEX_DIAMOND = new ArmorMaterial(
            0,
            defense(8),
            10,
            SoundEvents.ARMOR_EQUIP_DIAMOND,
            2.0f, 0.0f,
            TagKey.create(Registries.ITEM, FenbedexAccessories.id("repairs_fenbedex_accessories")),
            asset("fenbedex_accessories")
    );

    public static final ArmorMaterial FENBEDEX_NETHERITE = new ArmorMaterial(
            0,
            defense(8),
            15,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            3.0f, 0.1f,
            TagKey.create(Registries.ITEM, FenbedexAccessories.id("repairs_fenbedex_accessories")),
            asset("fenbedex_accessories")
    );

    /**
     * Every ArmorType is set to 0 before the chestplate value is written, so the map has an entry
     * for each slot. For example, defense(8) yields 0 for helmet, leggings and boots and 8 for
     * chestplate.
     */
    private static Map<ArmorType, Integer> defense(int chestplate) {
        Map<ArmorType, Integer> map = new EnumMap<>(ArmorType.class);
        for (ArmorType type : ArmorType.values()) map.put(type, 0);
        map.put(ArmorType.CHESTPLATE, chestplate);
        return map;
    }

    /**
     * The key sits under the equipment asset root, in this mod's namespace.
     */
    private static ResourceKey<EquipmentAsset> asset(String name) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, FenbedexAccessories.id(name));
    }
}
