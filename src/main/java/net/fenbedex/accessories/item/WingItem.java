/*
 * Defines an item holding a fixed display name, color and dragon breath immunity flag, all set
 * once in the constructor and exposed through read-only accessors.
 */
package net.fenbedex.accessories.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class WingItem extends Item {

    private final String displayName;
    private final int color;
    private final boolean dragonBreathImmune;

    public WingItem(Properties properties, String displayName, int color, boolean dragonBreathImmune) {
        super(properties);
        this.displayName = displayName;
        this.color = color;
        this.dragonBreathImmune = dragonBreathImmune;
    }

    public String wingName() { return this.displayName; }
    public int color() { return this.color; }
    public boolean isDragonBreathImmune() { return this.dragonBreathImmune; }

    @Override
    public Component getName(ItemStack stack) {
        // The name is a literal rather than a translation key, so it shows as given in every
        // language, in italics and the stored color, whatever the stack.
        return Component.literal(this.displayName)
                .withStyle(Style.EMPTY.withColor(this.color).withItalic(true));
    }
}
