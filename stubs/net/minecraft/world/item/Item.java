// Stand-in for Minecraft: not the real game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantable;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.Equippable;

public class Item {

    private final ResourceKey<Item> id;
    private final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) {
        this.id = properties.id;
        this.components = Map.copyOf(properties.components);
    }

    /**
     * The name is the literal id, such as minecraft:stone, unlike Minecraft's translatable name.
     */
    public Component getName(ItemStack stack) { return Component.literal(id.identifier().toString()); }

    Map<DataComponentType<?>, Object> components() { return components; }

    @Override
    public String toString() { return id.identifier().toString(); }

    public static class Properties {
        private ResourceKey<Item> id;
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties stacksTo(int count) { return component(DataComponents.MAX_STACK_SIZE, count); }

        /**
         * Durability, defense, toughness and repair ingredient are ignored here, while Minecraft
         * also builds damage, attribute and repair components from them.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            component(DataComponents.EQUIPPABLE, Equippable.builder(type.getSlot())
                    .setEquipSound(material.equipSound())
                    .setAsset(material.assetId())
                    .build());
            return component(DataComponents.ENCHANTABLE, new Enchantable(material.enchantmentValue()));
        }
    }
}
