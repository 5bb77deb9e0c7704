package net.fenbedex.accessories;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

/** Starts the game through its launcher, as a user does, and returns what it printed. */
final class Launcher {

    private Launcher() {}

    static String start() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restored even when the launch throws, so later tests print to the console again.
            System.setOut(console);
        }
        return out.toString();
    }
}
