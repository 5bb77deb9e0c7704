/*
 * Drives the client through a fixed, tick-timed script once enabled: from the title screen it
 * opens world selection, joins the first listed world, waits for the player, then runs the probes
 * and screenshots in the third phase before quitting the game. Each end-of-tick call advances a
 * shared phase counter and a tick counter that resets on every phase change, so all thresholds are
 * measured from the start of the current phase. Commands go through the integrated server,
 * screenshots land in the directory named by the property, and all findings are printed to
 * standard output with a "[verify]" prefix.
 */
package net.fenbedex.accessories.client.devtool;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.item.ItemStack;

/**
 * Dev-only end-to-end screenshot verifier. Activated by the system property
 * {@code fenbedex_accessories.verify=<dir>}. Joins the first singleplayer
 * world in the list, sets time to day, equips each wing in the chest slot
 * one at a time and takes screenshots into that directory.
 * <p>
 * Does nothing when the property is missing, empty or {@code false}.
 */
public final class AutoVerify {

    /**
     * Read once at class load; the same string is both the on/off switch and the screenshot
     * directory path.
     */
    public static final String OUT = System.getProperty("fenbedex_accessories.verify");
    /**
     * Ticks since the last phase change; every transition sets it back to 0, so for example the
     * check t > 60 in phase 2 means sixty ticks after the world join was triggered.
     */
    private static final AtomicInteger TICK = new AtomicInteger();
    /**
     * Current script step, 0 to 3; only ever moves forward, and phase 3 is never left until the
     * game stops.
     */
    private static int phase = 0;

    private AutoVerify() { }

    /**
     * Hooks the tick handler only when the property is set, so normal play never pays a per-tick
     * cost.
     */
    public static void register() {
        if (OUT == null || OUT.isEmpty() || "false".equals(OUT)) return;
        ClientTickEvents.END_CLIENT_TICK.register(AutoVerify::tick);
    }

    private static void tick(Minecraft mc) {
        try {
            int t = TICK.incrementAndGet();
            // Each case waits for both a screen or world condition and a minimum tick count before
            // moving on, giving the UI time to settle.
            switch (phase) {
                case 0 -> {
                    // The title screen must be showing for more than 40 ticks; the current screen
                    // becomes the parent of the world list.
                    if (mc.gui.screen() instanceof net.minecraft.client.gui.screens.TitleScreen && t > 40) {
                        mc.gui.setScreen(new SelectWorldScreen(mc.gui.screen()));
                        phase = 1;
                        TICK.set(0);
                    }
                }
                case 1 -> {
                    if (mc.gui.screen() instanceof SelectWorldScreen sw && t > 30) {
                        // The phase advances even if no world entry is found; phase 2 then just
                        // keeps waiting for a level and player.
                        selectFirstWorld(mc, sw);
                        phase = 2;
                        TICK.set(0);
                    }
                }
                case 2 -> {
                    if (mc.level != null && mc.player != null && t > 60) {
                        phase = 3;
                        TICK.set(0);
                    }
                }
                case 3 -> {
                    // One-time setup at tick 10 of phase 3: daytime, clear weather, creative mode,
                    // an azure wing on the chest and a third-person back camera.
                    if (t == 10) {
                        cmd(mc, "time set day");
                        cmd(mc, "weather clear");
                        cmd(mc, "gamemode creative");
                        mc.player.setItemSlot(net.minecraft.world.entity.EquipmentSlot.CHEST,
                                new ItemStack(net.fenbedex.accessories.init.ModItems.AZURE));
                        System.out.println("[verify] chest = " + mc.player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST));
                        mc.options.setCameraType(net.minecraft.client.CameraType.THIRD_PERSON_BACK);
                        dumpGeometry();

                        // Renderer identity probe — fires as soon as chest is equipped.
                        try {
                            var rm = Minecraft.getInstance().getEntityRenderDispatcher();
                            var er = rm.getRenderer(mc.player);
                            System.out.println("[verify] inworld renderer=" + er.getClass().getName()
                                    + " inst=" + System.identityHashCode(er));
                            Class<?> type = er.getClass();
                            java.lang.reflect.Field lf = null;
                            // Walks up the class hierarchy because the layer list is declared on a
                            // renderer superclass, not on the concrete class; it stops at the
                            // first class that declares a field named "layers".
                            while (type != null && lf == null) {
                                try { lf = type.getDeclaredField("layers"); } catch (NoSuchFieldException ignored) { }
                                type = type.getSuperclass();
                            }
                            if (lf != null) {
                                lf.setAccessible(true);
                                @SuppressWarnings("unchecked")
                                var ls = (java.util.List<?>) lf.get(er);
                                System.out.println("[verify] inworld layer count=" + ls.size());
                                for (Object l : ls) System.out.println("[verify]   layer: " + l.getClass().getName());
                            }
                        } catch (Throwable e) { System.out.println("[verify] renderer probe failed: " + e); }
                    }
                    // Animation probe: capture every 6 ticks (~0.3s) with the player at yaw 0.
                    if (t >= 30 && t < 78 && (t - 30) % 6 == 0 && mc.gui.screen() == null) {
                        // Shots fall on t = 30, 36, ..., 72, so k runs 0 to 7 and eight frames are
                        // written; if a screen is open on one of those exact ticks that frame is
                        // skipped, not retried.
                        int k = (t - 30) / 6;
                        mc.player.setYRot(0);
                        mc.player.setYHeadRot(0);
                        mc.player.setXRot(0);
                        mc.options.setCameraType(net.minecraft.client.CameraType.THIRD_PERSON_BACK);
                        System.out.println("[verify] anim probe " + k);
                        shotName(mc, String.format("anim_%02d", k));
                    }
                    if (t >= 90 && t < 110 && (t - 90) % 3 == 0 && mc.gui.screen() == null) {
                        // Ticks 90, 93, ..., 108 give wi = 0 to 6; for example t = 96 gives wi =
                        // 2, and any index past the number of registered items is skipped.
                        int wi = (t - 90) / 3;
                        var items = new java.util.ArrayList<net.minecraft.world.item.Item>(net.fenbedex.accessories.init.ModItems.all().values());
                        if (wi < items.size()) {
                            mc.player.setItemSlot(net.minecraft.world.entity.EquipmentSlot.CHEST,
                                    new ItemStack(items.get(wi)));
                            // Keep player yaw 0 so every wing shot uses the same view.
                            mc.player.setYRot(0);
                            mc.player.setYHeadRot(0);
                            System.out.println("[verify] wear idx " + wi + " = "
                                    + mc.player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST));
                            shotName(mc, String.format("wing_%02d", wi));
                        }
                    }
                    // A single tick after the wing sweep ends, the player's wings are removed and
                    // the stand, recipe and name checks run once.
                    if (t == 111) {
                        spawnWingedArmorStand(mc);
                        verifyRecipes(mc);
                        verifyEnchantAndNames(mc);
                    }
                    // Turns the player to face the stand again with a slight downward pitch before
                    // the armor stand shots start.
                    if (t == 125 && mc.player != null) {
                        mc.player.setYRot(180);
                        mc.player.setYHeadRot(180);
                        mc.player.setXRot(5);
                    }
                    // Shots at t = 300, 340, 380, 420, 460 and 500, six frames named by tick;
                    // first person keeps the player's own model out of the picture.
                    if (t >= 300 && t < 520 && (t - 300) % 40 == 0 && mc.gui.screen() == null) {
                        mc.options.setCameraType(net.minecraft.client.CameraType.FIRST_PERSON);
                        System.out.println("[verify] armor stand shot t=" + t);
                        shotName(mc, "armorstand_" + t);
                    }
                    // Quits at tick 541 of phase 3, after the last screenshot callback has had
                    // forty ticks to finish.
                    if (t > 540) {
                        System.out.println("[verify] done → " + OUT);
                        mc.stop();
                    }
                }
            }
        } catch (Throwable e) {
            // Errors are only printed; phase and counter stay as they were, so the script keeps
            // running on the next tick.
            e.printStackTrace();
        }
    }

    /**
     * Logs per-wing metadata, then applies enchantments to throwaway stacks that never reach the
     * player.
     */
    private static void verifyEnchantAndNames(Minecraft mc) {
        try {
            // Hover name + color + enchantable + unbreakable + damageable check for every wing.
            for (var e : net.fenbedex.accessories.init.ModItems.all().entrySet()) {
                var st = new ItemStack(e.getValue());
                System.out.println("[verify] name " + e.getKey() + " -> '"
                        + st.getHoverName().getString()
                        + "' color=" + Integer.toHexString(((net.fenbedex.accessories.item.WingItem) e.getValue()).color())
                        + " enchantValue=" + st.getOrDefault(net.minecraft.core.component.DataComponents.ENCHANTABLE, null)
                        + " unbreakable=" + st.has(net.minecraft.core.component.DataComponents.UNBREAKABLE)
                        + " damageable=" + st.isDamageableItem());
            }

            // Push enchantments directly onto a fresh item stack and dump its enchant set.
            IntegratedServer server = mc.getSingleplayerServer();
            // Needs the integrated server; with none, the null dereference is caught and logged.
            net.minecraft.core.RegistryAccess.Frozen registries = server.registryAccess();
            net.minecraft.core.Registry<net.minecraft.world.item.enchantment.Enchantment> enchReg =
                    registries.lookupOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT);
            for (var e : net.fenbedex.accessories.init.ModItems.all().entrySet()) {
                var st = new ItemStack(e.getValue());
                var prot = enchReg.getOrThrow(net.minecraft.world.item.enchantment.Enchantments.PROTECTION);
                var thorns = enchReg.getOrThrow(net.minecraft.world.item.enchantment.Enchantments.THORNS);
                // Protection IV and Thorns III are applied straight to the stack, and the logged
                // enchantment set shows what the stack actually holds.
                st.enchant(prot, 4);
                st.enchant(thorns, 3);
                System.out.println("[verify] enchant-test " + e.getKey() + " -> "
                        + st.getEnchantments());
            }
        } catch (Throwable e) { System.out.println("[verify] verifyEnchantAndNames failed: " + e); e.printStackTrace(); }
    }

    private static void spawnWingedArmorStand(Minecraft mc) {
        try {
            var p = mc.player;
            // Take the wings off the player so only the stand wears them.
            p.setItemSlot(net.minecraft.world.entity.EquipmentSlot.CHEST, ItemStack.EMPTY);
            // Despawn any earlier stands from this run.
            cmd(mc, "kill @e[type=minecraft:armor_stand]");
            // Summon the stand 3 blocks away along -z, at the player's height.
            double bx = p.getX(), by = p.getY(), bz = p.getZ();
            // Rotation 180 turns the stand toward -z, the same way the player faces after yaw 180,
            // so the camera sees its back where the wings render; NoGravity keeps it at the
            // player's height.
            cmd(mc, "summon minecraft:armor_stand " + bx + " " + by + " " + (bz - 3.0)
                    + " {ShowArms:1b,NoBasePlate:1b,Rotation:[180f,0f],NoGravity:1b}");
            cmd(mc, "item replace entity @e[type=minecraft:armor_stand,limit=1,sort=nearest] armor.chest with fenbedex_accessories:lilac");
            p.setYRot(180);
            p.setYHeadRot(180);
            p.setXRot(0);
            System.out.println("[verify] spawned 1 winged armor stand at z-3, player facing it");
        } catch (Throwable e) { System.out.println("[verify] spawnWingedArmorStand failed: " + e); }
    }

    private static void verifyRecipes(Minecraft mc) {
        try {
            IntegratedServer server = mc.getSingleplayerServer();
            // Recipes live on the server side, so without an integrated server there is nothing to
            // list.
            if (server == null) { System.out.println("[verify] no server for recipes"); return; }
            var rm = server.getRecipeManager();
            int found = 0;
            for (var holder : rm.getRecipes()) {
                var id = holder.id().identifier();
                // The namespace is matched as a literal string rather than through the MOD_ID
                // constant.
                if ("fenbedex_accessories".equals(id.getNamespace())) {
                    System.out.println("[verify] recipe: " + id + " -> " + holder.value().display());
                    found++;
                }
            }
            // The expected count is only printed for comparison; a mismatch does not stop the
            // script.
            System.out.println("[verify] fenbedex_accessories recipes found = " + found + " (expect 6)");
        } catch (Throwable e) { System.out.println("[verify] verifyRecipes failed: " + e); }
    }

    private static void dumpGeometry() {
        try {
            net.minecraft.client.model.geom.EntityModelSet layers =
                    Minecraft.getInstance().getEntityModels();
            net.minecraft.client.model.geom.ModelPart part =
                    layers.bakeLayer(net.fenbedex.accessories.client.render.ModModelLayers.WINGS);
            // getChild throws if the baked layer lacks either named child, which the catch turns
            // into a single log line.
            var lw = part.getChild("left_wing");
            var rw = part.getChild("right_wing");
            System.out.println("[verify] GEO left  pos=(" + lw.x + "," + lw.y + "," + lw.z
                    + ") rot=(" + lw.xRot + "," + lw.yRot + "," + lw.zRot + ")");
            System.out.println("[verify] GEO right pos=(" + rw.x + "," + rw.y + "," + rw.z
                    + ") rot=(" + rw.xRot + "," + rw.yRot + "," + rw.zRot + ")");
        } catch (Throwable e) { System.out.println("[verify] dumpGeometry failed: " + e); }
    }

    private static void cmd(Minecraft mc, String c) {
        try {
            IntegratedServer server = mc.getSingleplayerServer();
            if (server != null) {
                // The leading slash is added because the call is given a prefixed command; it runs
                // with the server's own command source.
                server.getCommands().performPrefixedCommand(
                        server.createCommandSourceStack(),
                        "/" + c
                );
                System.out.println("[verify] cmd " + c);
            } else {
                System.out.println("[verify] no server for cmd " + c);
            }
        } catch (Throwable e) {
            System.out.println("[verify] cmd fail " + c + ": " + e);
        }
    }

    private static void shotName(Minecraft mc, String name) {
        // mkdirs is called on every shot; it creates missing parent directories and does nothing
        // when the directory exists.
        File dir = new File(OUT);
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        // The image arrives through a callback at scale 1, and the finally block releases it even
        // when writing the file fails.
        net.minecraft.client.Screenshot.takeScreenshot(mc.gameRenderer.mainRenderTarget(), 1, img -> {
            try {
                img.writeToFile(f);
                System.out.println("[verify] wrote " + f);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                img.close();
            }
        });
    }

    private static void selectFirstWorld(Minecraft mc, SelectWorldScreen sw) {
        try {
            // Searches the screen's children for the world list and joins the first entry that is
            // an actual world, then returns.
            for (net.minecraft.client.gui.components.events.GuiEventListener child : sw.children()) {
                if (child instanceof net.minecraft.client.gui.screens.worldselection.WorldSelectionList list) {
                    for (net.minecraft.client.gui.screens.worldselection.WorldSelectionList.Entry e : list.children()) {
                        if (e instanceof net.minecraft.client.gui.screens.worldselection.WorldSelectionList.WorldListEntry wle) {
                            // The join method is not public, so it is looked up by name and
                            // invoked through reflection; if that lookup fails, the error is
                            // logged and no world is joined.
                            java.lang.reflect.Method m = wle.getClass().getDeclaredMethod("joinWorld");
                            m.setAccessible(true);
                            m.invoke(wle);
                            System.out.println("[verify] joining world");
                            return;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            System.out.println("[verify] selectFirstWorld failed: " + e);
            e.printStackTrace();
        }
    }
}
