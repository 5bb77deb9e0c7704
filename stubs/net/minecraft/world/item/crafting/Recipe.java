// Stand-in for Minecraft: not the real game.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

/** A crafting recipe as its data file gives it. */
public record Recipe(String type, List<String> ingredients, String result) {

    public static Recipe fromJson(JsonObject json) {
        List<String> ingredients = new ArrayList<>();
        json.getAsJsonArray("ingredients").forEach(ingredient -> ingredients.add(ingredient.getAsString()));
        return new Recipe(json.get("type").getAsString(), ingredients, json.getAsJsonObject("result").get("id").getAsString());
    }

    public String display() { return type + " " + ingredients + " -> " + result; }
}
