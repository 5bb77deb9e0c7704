// Stand-in for Minecraft: not the real game.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) { this.item = item; }

    public Item getItem() { return item; }

    public boolean has(DataComponentType<?> type) { return item != null && item.components().containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
        return has(type) ? (T) item.components().get(type) : fallback;
    }

    /**
     * Any non-empty stack lacking unbreakable counts here; Minecraft also requires a maximum
     * damage component.
     */
    public boolean isDamageableItem() { return item != null && !has(DataComponents.UNBREAKABLE); }

    public Component getHoverName() { return item.getName(this); }

    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }

    public Map<Holder<Enchantment>, Integer> getEnchantments() { return Collections.unmodifiableMap(enchantments); }

    @Override
    public String toString() { return item == null ? "0 minecraft:air" : "1 " + item; }
}
