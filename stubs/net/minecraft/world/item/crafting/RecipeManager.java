// Stand-in for Minecraft: not the real game.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonParser;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Loads every data/<namespace>/recipe/<name>.json found in the class path's folders. */
public final class RecipeManager {

    private final List<RecipeHolder> recipes = new ArrayList<>();

    public RecipeManager() {
        try {
            for (URL url : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
                // Jar entries are skipped here, unlike Minecraft, which loads recipes from every
                // data pack.
                if ("file".equals(url.getProtocol())) load(Path.of(url.toURI()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load recipes", e);
        }
    }

    private void load(Path data) throws IOException {
        try (Stream<Path> files = Files.walk(data, 3)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path relative = data.relativize(file);
                String name = relative.getFileName().toString();
                // Recipes in subfolders are skipped here, while Minecraft loads them with ids such
                // as ns:sub/x.
                if (relative.getNameCount() != 3 || !"recipe".equals(relative.getName(1).toString()) || !name.endsWith(".json")) continue;
                Identifier id = Identifier.fromNamespaceAndPath(relative.getName(0).toString(), name.substring(0, name.length() - 5));
                try (Reader reader = Files.newBufferedReader(file)) {
                    recipes.add(new RecipeHolder(ResourceKey.create(Registries.RECIPE, id),
                            Recipe.fromJson(JsonParser.parseReader(reader).getAsJsonObject())));
                }
            }
        }
    }

    public List<RecipeHolder> getRecipes() { return Collections.unmodifiableList(recipes); }
}
