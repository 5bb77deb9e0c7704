/*
 * Builds and registers six wing chestplates and records them in a map keyed by display name. Each
 * wing is an unbreakable WingItem that does not stack and is worn in the chest slot with its own
 * equipment asset. The work happens during static initialisation: each public field calls wing(),
 * which registers the item and adds it to the map. register() therefore only needs to load the
 * class, and all() hands the result to the creative tab.
 */
package net.fenbedex.accessories.init;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.fenbedex.accessories.FenbedexAccessories;
import net.fenbedex.accessories.item.WingItem;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;

/**
 * Registre de tous les items de l'addon, via l'API vanilla
 * {@code Item.Properties#setId(ResourceKey)}.
 */
public final class ModItems {

    private ModItems() {}

    /** Items enregistrés, indexés par nom d'affichage ("Azure", ...). */
    private static final Map<String, Item> REGISTRY = new LinkedHashMap<>();

    // ----- Les six ailes du set Fenbedex -----
    public static final Item AZURE = wing("Azure", 0x3FA9F5,
            ModArmorMaterials.FENBEDEX_DIAMOND, false);

    public static final Item DEEP  = wing("Deep",  0x17C6C6,
            ModArmorMaterials.FENBEDEX_DIAMOND, false);

    public static final Item EMBER = wing("Ember", 0xFF8A00,
            ModArmorMaterials.FENBEDEX_DIAMOND, false);

    public static final Item IRIS  = wing("Iris",  0x9A7CFF,
            ModArmorMaterials.FENBEDEX_DIAMOND, false);

    /**
     * Lilac alone uses the netherite material (toughness 3, knockback resistance 0.1) and passes
     * true for dragon-breath immunity.
     */
    public static final Item LILAC = wing("Lilac", 0xC24BFF,
            ModArmorMaterials.FENBEDEX_NETHERITE, true);

    public static final Item ONYX  = wing("Onyx",  0xD0D0D0,
            ModArmorMaterials.FENBEDEX_DIAMOND, false);

    private static Item wing(String displayName, int color,
                             ArmorMaterial material, boolean dragonBreathImmune) {
        // Locale.ROOT, as in typeFor, keeps the id ASCII whatever the default locale.
        String path = displayName.toLowerCase(Locale.ROOT);
        Identifier id = FenbedexAccessories.id(path);
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);

        // setId comes before the WingItem is constructed, because the item reads its key from
        // these properties.
        Item.Properties props = new Item.Properties()
                .setId(key)
                .humanoidArmor(material, ArmorType.CHESTPLATE)
                .stacksTo(1)
                .component(DataComponents.UNBREAKABLE, Unit.INSTANCE);

        // Équipable en CHEST avec l'asset d'équipement propre à l'aile.
        props.component(DataComponents.EQUIPPABLE,
                Equippable.builder(EquipmentSlot.CHEST)
                        .setEquipSound(material.equipSound())
                        .setAsset(wingAsset(path))
                        .setDamageOnHurt(false)
                        .build());

        // The EQUIPPABLE component set above replaces the one added by humanoidArmor. The wing
        // therefore uses the asset named after its own path instead of the shared material asset.
        // Damage on hurt is turned off, in line with the unbreakable component.
        Item item = Registry.register(BuiltInRegistries.ITEM, id,
                new WingItem(props, displayName, color, dragonBreathImmune));
        // REGISTRY is declared above the item fields, so it already exists when these initialisers
        // run; placed below them it would still be null here. A repeated display name replaces the
        // earlier map entry.
        REGISTRY.put(displayName, item);
        return item;
    }

    private static ResourceKey<EquipmentAsset> wingAsset(String path) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, FenbedexAccessories.id(path));
    }

    /**
     * Force le chargement de la classe (initialisations statiques des
     * champs ci-dessus) et journalise le nombre d'ailes.
     */
    public static void register() {
        FenbedexAccessories.LOGGER.info(
                "[Fenbedex Accessories] Registered {} wings.", REGISTRY.size());
    }

    /**
     * Returns a read-only view, not a copy, so later entries show through.
     */
    public static Map<String, Item> all() {
        return Collections.unmodifiableMap(REGISTRY);
    }
}
