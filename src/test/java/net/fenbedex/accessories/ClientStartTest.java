/*
 * Launches the game without the verify property, then drives the client's renderers and baked wing
 * model directly. The drawn helper builds a living entity at a given age with a given chest item,
 * renders it once into a fresh collector and maps each submitted texture's file name to its alpha.
 * The render tests compare that map with expected frames. Every test reads the static client
 * instance that the constructor set during the launch.
 */
package net.fenbedex.accessories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import net.fenbedex.accessories.client.model.WingModel;
import net.fenbedex.accessories.client.render.ModModelLayers;
import net.fenbedex.accessories.init.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The game started by its launcher, without the verifier's property. */
class ClientStartTest {

    private static String out;

    @BeforeAll
    static void start() throws Exception {
        out = Launcher.start();
    }

    @Test
    void withoutThePropertyTheVerifierStaysSilent() {
        assertFalse(out.contains("[verify]"));
        // The constructor shows the title screen and only loadWorld clears it, so a screen still
        // being set means no world was loaded.
        assertNotNull(Minecraft.getInstance().gui.screen());
    }

    @Test
    void eachRendererCarriesOneWingLayerOverTheBakedWings() {
        for (EntityType type : List.of(EntityType.PLAYER, EntityType.ARMOR_STAND)) {
            // Comparing whole key lists checks both the name and the count: at age 0, a player and
            // an armor stand each submit only azure frame f00.
            assertEquals(List.of("azure_f00"), drawn(type, ModItems.AZURE, 0, false).keySet().stream().toList(), type.id());
        }
        // Bakes a fresh copy of the registered wing layer; bakeLayer throws if the layer was never
        // registered before the client was built.
        ModelPart root = Minecraft.getInstance().getEntityModels().bakeLayer(ModModelLayers.WINGS);
        assertPart(root.getChild("left_wing"), -3f, 5f);
        assertPart(root.getChild("right_wing"), 3f, -5f);
    }

    private static void assertPart(ModelPart part, float x, float yawDeg) {
        // The two wings sit at the same height and depth and mirror each other: x is -3 or 3, and
        // no part is pitched or rolled.
        assertEquals(List.of(x, 5f, 2f, 0f, 0f), List.of(part.x, part.y, part.z, part.xRot, part.zRot));
        // yRot is in radians, so it is compared in degrees with a slack of 1e-4 to absorb float
        // rounding.
        assertEquals(yawDeg, Math.toDegrees(part.yRot), 1e-4);
    }

    @Test
    void timelineDrawsEachStepOfTheCycle() {
        // Keys are entity ages in ticks; each value maps a frame suffix to the expected alpha, and
        // an empty map means nothing is drawn.
        Map<Integer, Map<String, Integer>> expected = Map.of(
                0, Map.of("f00", 255),                  // a frame alone at full alpha
                50, Map.of("f04", 116, "f03b", 139),    // cross-fade into a bright frame
                93, Map.of("f04", 139, "f05", 116),     // the rise into frame 5
                105, Map.of("f05", 199),                // frame 5 at the bottom of its breath
                120, Map.of("f05", 255),                // and at the top
                380, Map.of("f09", 116),                // fade-out of frame 9
                400 + 495, Map.of());                   // nothing in the last step, one cycle on
        for (Item wing : ModItems.all().values()) {
            // Relies on the item's text starting with the namespace, so
            // "fenbedex_accessories:ember" yields "ember".
            String name = wing.toString().substring("fenbedex_accessories:".length());
            expected.forEach((age, frames) -> {
                Map<String, Integer> drawn = drawn(EntityType.PLAYER, wing, age, false);
                // The size is checked first because the loop below only looks up expected frames,
                // so an extra drawn frame would otherwise pass.
                assertEquals(frames.size(), drawn.size(), name + " at " + age);
                frames.forEach((frame, alpha) -> {
                    // A frame that was not drawn gives null here, which fails against the expected
                    // int.
                    assertEquals(alpha, drawn.get(name + "_" + frame), name + "_" + frame + " at " + age);
                    // Each expected frame must also have its texture PNG on the test classpath.
                    assertNotNull(getClass().getResource("/assets/fenbedex_accessories/textures/entity/wings/"
                            + name + "_" + frame + ".png"), name + "_" + frame);
                });
            });
        }
    }

    @Test
    void nothingIsDrawnWithoutAWingOrForAnInvisiblePlayer() {
        // An unregistered item with no wing, built only for this check.
        Item plain = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, FenbedexAccessories.id("plain"))));
        assertTrue(drawn(EntityType.PLAYER, plain, 0, false).isEmpty());
        // An invisible player submits nothing, even while wearing a wing.
        assertTrue(drawn(EntityType.PLAYER, ModItems.IRIS, 0, true).isEmpty());
    }

    @Test
    void wingsOpenWideWhenCrouchingAndBreatheWhenStanding() {
        WingModel model = new WingModel(Minecraft.getInstance().getEntityModels().bakeLayer(ModModelLayers.WINGS));
        HumanoidRenderState state = new HumanoidRenderState();
        // Samples ages 0, 7, …, 49, so both poses are checked at eight points in time.
        for (int age = 0; age < 50; age += 7) {
            state.ageInTicks = age;
            state.isCrouching = true;
            model.setupAnim(state);
            // Crouching: yaw within 20 degrees of 60, and no roll.
            assertWings(model, 60, 20, 0);
            state.isCrouching = false;
            model.setupAnim(state);
            // Standing: yaw held at 22.5 degrees, with the roll allowed to move up to 1 degree
            // either way.
            assertWings(model, 22.5, 1e-3, 1);
        }
    }

    /**
     * The left wing must have the given yaw and the right wing its negation. Roll must stay within
     * rollDeg and be mirrored between the wings.
     */
    private static void assertWings(WingModel model, double yawDeg, double yawSlack, double rollDeg) {
        ModelPart left = model.root().getChild("left_wing");
        ModelPart right = model.root().getChild("right_wing");
        assertEquals(yawDeg, Math.toDegrees(left.yRot), yawSlack);
        assertEquals(-yawDeg, Math.toDegrees(right.yRot), yawSlack);
        assertTrue(Math.abs(Math.toDegrees(left.zRot)) <= rollDeg + 1e-4);
        assertEquals(-left.zRot, right.zRot, 1e-6);
    }

    /** What one frame of the entity's renderer submits: texture name to alpha. */
    private static Map<String, Integer> drawn(EntityType type, Item chest, int age, boolean invisible) {
        // Spawned at height 64; the age is set directly through tickCount, with no ticking.
        LivingEntity entity = new LivingEntity(type, 0, 64, 0);
        entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(chest));
        entity.tickCount = age;
        entity.invisible = invisible;
        // A new collector for each call, so only this entity's submissions are read.
        SubmitNodeCollector collector = new SubmitNodeCollector();
        Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity).submit(entity, new PoseStack(), collector);
        Map<String, Integer> drawn = new LinkedHashMap<>();
        for (SubmitNodeCollector.Submitted s : collector.submitted()) {
            String path = s.renderType().texture().getPath();
            // The last path segment minus its 4-character ".png" is the frame name. The unsigned
            // shift keeps only the top byte, so a colour of 0x74FFFFFF gives alpha 116. A texture
            // submitted twice keeps its last alpha.
            drawn.put(path.substring(path.lastIndexOf('/') + 1, path.length() - 4), s.color() >>> 24);
        }
        return drawn;
    }
}
