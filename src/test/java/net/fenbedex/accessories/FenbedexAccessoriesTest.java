/*
 * Runs the main initializer directly, with no launcher or client, and then checks what it
 * registered. The tests cover the item registry's contents and order and each wing's equipment,
 * unbreakability and enchantability components. They also check one wing's styled hover name and
 * the creative tab's title, icon and items. The last test checks which chest items let
 * dragon-breath damage through the damage event.
 */
package net.fenbedex.accessories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fenbedex.accessories.init.ModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FenbedexAccessoriesTest {

    @BeforeAll
    static void initialize() {
        // Runs once for the class; the items, tab and damage listener it registers stay in static
        // registries for every test.
        new FenbedexAccessories().onInitialize();
    }

    @Test
    void registersSixEquippableUnbreakableWings() {
        List<Identifier> ids = List.copyOf(BuiltInRegistries.ITEM.keySet());
        // Checks both contents and order: the registry must hold exactly these six paths,
        // alphabetically.
        assertEquals(List.of("azure", "deep", "ember", "iris", "lilac", "onyx"),
                ids.stream().map(Identifier::getPath).toList());
        // ModItems lists the same item objects in the same order as the registry.
        assertEquals(List.copyOf(ModItems.all().values()), ids.stream().map(BuiltInRegistries.ITEM::getValue).toList());
        for (Identifier id : ids) {
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(id));
            // A wing without the component gets null here and fails on the next line.
            Equippable equippable = stack.getOrDefault(DataComponents.EQUIPPABLE, null);
            assertEquals(EquipmentSlot.CHEST, equippable.slot());
            // Each wing's equipment asset id is its own item id.
            assertEquals(id, equippable.assetId().identifier());
            assertTrue(stack.has(DataComponents.UNBREAKABLE));
            assertFalse(stack.isDamageableItem());
            // Lilac has enchantability 15; every other wing has 10.
            assertEquals(id.getPath().equals("lilac") ? 15 : 10,
                    stack.getOrDefault(DataComponents.ENCHANTABLE, null).value(), id.toString());
        }
    }

    @Test
    void hoverNameIsTheDisplayNameInItsColourInItalics() {
        Component name = new ItemStack(ModItems.EMBER).getHoverName();
        assertEquals("Ember", name.getString());
        // The colour is compared as a plain RGB int, with no alpha byte.
        assertEquals(0xFF8A00, name.getStyle().color());
        assertTrue(name.getStyle().italic());
    }

    @Test
    void creativeTabListsTheWingsUnderAzure() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(FenbedexAccessories.id("main"));
        assertEquals("Fenbedex Accessories", tab.getDisplayName().getString());
        assertEquals(ModItems.AZURE, tab.getIconItem().getItem());
        // The tab shows every wing, in the same order as ModItems.
        assertEquals(List.copyOf(ModItems.all().values()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void onlyLilacInTheChestCancelsDragonBreath() {
        Item plain = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, FenbedexAccessories.id("plain"))));
        DamageSource breath = new DamageSource(DamageTypes.DRAGON_BREATH);
        // Built from its key as minecraft:fall, to check that a damage type other than breath is
        // untouched.
        DamageSource fall = new DamageSource(ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("fall")));
        // Only Lilac together with dragon breath is refused; a different wing, a plain item, or
        // another damage type on Lilac all pass.
        assertFalse(allowed(ModItems.LILAC, breath));
        assertTrue(allowed(ModItems.AZURE, breath));
        assertTrue(allowed(plain, breath));
        assertTrue(allowed(ModItems.LILAC, fall));
    }

    /**
     * Calls the combined invoker for all registered listeners; true means the damage goes through.
     */
    private static boolean allowed(Item chest, DamageSource source) {
        LivingEntity entity = new LivingEntity(EntityType.PLAYER, 0, 0, 0);
        entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(chest));
        return ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(entity, source, 4f);
    }
}
