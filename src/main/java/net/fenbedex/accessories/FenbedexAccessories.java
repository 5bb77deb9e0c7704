package net.fenbedex.accessories;

import net.fenbedex.accessories.init.ModCreativeTabs;
import net.fenbedex.accessories.init.ModItems;
import net.fenbedex.accessories.item.WingItem;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fenbedex Accessories — six unique wings.
 *
 * Items are registered by {@link ModItems}. This class is only responsible
 * for bootstrapping the shared state and the one piece of cross-item
 * behavior (dragon-breath immunity).
 */
public class FenbedexAccessories implements ModInitializer {

    public static final String MOD_ID = "fenbedex_accessories";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Items are registered before the creative tabs, which list them.
        ModItems.register();
        ModCreativeTabs.register();
        registerDragonBreathImmunity();

        LOGGER.info("[Fenbedex Accessories] Six wings ready to spread. ✦");
    }

    /**
     * Cancels dragon breath damage for anyone wearing a wing in the chest
     * slot that is flagged as dragon-breath immune.
     */
    private static void registerDragonBreathImmunity() {
        // Returning true lets the damage through and returning false cancels it, so every other
        // damage type must fall through to true.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (!source.is(DamageTypes.DRAGON_BREATH)) return true;

            ItemStack chest = entity.getItemBySlot(EquipmentSlot.CHEST);
            // Only the chest slot is checked, so a wing held in a hand or worn elsewhere gives no
            // immunity, and a non-wing chest item never cancels.
            if (chest.getItem() instanceof WingItem wing && wing.isDragonBreathImmune()) {
                return false; // cancel the damage
            }
            return true;
        });
    }

    /** Convenience for referencing our namespaced ids. */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
