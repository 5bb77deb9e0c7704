// Stand-in for Minecraft: not the real game.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;

/**
 * Starts the mod as the game does: each main entrypoint of fabric.mod.json, then each client
 * entrypoint, then the game, for the tick budget given as the first argument (1000 by default).
 */
public final class Main {

    private Main() {}

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            create(entrypoint, ModInitializer.class).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            create(entrypoint, ClientModInitializer.class).onInitializeClient();
        }
        // Here the first argument caps the ticks; the game's main takes named options such as
        // --username.
        new Minecraft().run(args.length > 0 ? Integer.parseInt(args[0]) : 1000);
    }

    private static <T> T create(JsonElement entrypoint, Class<T> type) throws ReflectiveOperationException {
        return type.cast(Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance());
    }
}
