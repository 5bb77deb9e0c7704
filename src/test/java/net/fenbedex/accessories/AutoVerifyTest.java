/*
 * Launches the game once under a Turkish default locale, with the verify property pointing at a
 * temporary folder, and keeps everything it printed. Both tests then check that output. The first
 * also checks the screenshots left in the folder; the second checks that the iris item is
 * registered and worn under that locale.
 */
package net.fenbedex.accessories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Locale;

import net.fenbedex.accessories.init.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The verifier's whole run, under a Turkish default locale. */
class AutoVerifyTest {

    @TempDir
    static Path shots;

    private static String out;

    @BeforeAll
    static void run() throws Exception {
        // Set before the launch so that every case conversion during startup sees it. In Turkish,
        // lower-casing 'I' gives a dotless 'ı', so a case-converted id could stop being plain
        // ASCII.
        Locale.setDefault(new Locale("tr", "TR"));
        System.setProperty("fenbedex_accessories.verify", shots.toString());
        out = Launcher.start();
    }

    @Test
    void verifierWritesItsShotsAndReportsAndEnds() {
        for (String name : new String[] {"anim_00", "anim_07", "wing_00", "wing_05", "armorstand_300", "armorstand_500"}) {
            assertTrue(new File(shots.toFile(), name + ".png").isFile(), name);
        }
        // An exact count, so any missing or extra file in the folder fails the test.
        assertEquals(8 + 6 + 6, shots.toFile().list().length);
        assertTrue(out.contains("[verify] fenbedex_accessories recipes found = 6 (expect 6)"), out);
        for (String wing : ModItems.all().keySet()) {
            assertTrue(out.contains("[verify] name " + wing + " -> '" + wing + "'"), wing);
        }
        assertTrue(out.contains("[verify] enchant-test Lilac -> {minecraft:protection=4, minecraft:thorns=3}"), out);
        assertTrue(out.contains("[verify] done"), out);
    }

    @Test
    void wingIdsStayAsciiUnderATurkishLocale() {
        assertTrue(BuiltInRegistries.ITEM.keySet().contains(FenbedexAccessories.id("iris")));
        assertTrue(out.contains("[verify] wear idx 3 = 1 fenbedex_accessories:iris"));
    }
}
