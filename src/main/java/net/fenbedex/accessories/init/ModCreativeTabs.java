/*
 * Registers one creative tab under this mod's id "main", placed in the top row. Its icon is an
 * Azure wing and it lists every item from ModItems.all(), in registration order, because that map
 * keeps insertion order.
 */
package net.fenbedex.accessories.init;

import net.fenbedex.accessories.FenbedexAccessories;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class ModCreativeTabs {

    private ModCreativeTabs() {}

    public static void register() {
        Registry.register(
                BuiltInRegistries.CREATIVE_MODE_TAB,
                FenbedexAccessories.id("main"),
                CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                        .title(Component.literal("Fenbedex Accessories"))
                        .icon(() -> new ItemStack(ModItems.AZURE))
                        .displayItems((params, output) ->
                                ModItems.all().values().forEach(output::accept))
                        .build()
        );
    }
}
