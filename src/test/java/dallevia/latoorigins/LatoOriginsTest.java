package dallevia.latoorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dallevia.latoorigins.config.OriginsFood;
import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.loader.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the mod as the loader does, in the tests' game folder under target/. */
class LatoOriginsTest {
    /**
     * This path is relative, so it resolves against the working directory, the same folder the
     * serializer writes config/NAME.json into.
     */
    private static final Path SAVED = Paths.get("config", "latoorigins_food.json");

    @BeforeEach
    void removeSavedFile() throws IOException {
        // Without this, a start could load a file left by the other test instead of writing fresh
        // defaults.
        Files.deleteIfExists(SAVED);
    }

    @Test
    void firstStartWritesTheDefaults() throws Exception {
        StandInLoader.main(new String[0]);

        JsonObject saved = readSaved();
        assertEquals(23, saved.getAsJsonArray("cobblestonian_food").size());
        assertEquals(7, saved.getAsJsonArray("iron_golem_food").size());
        assertEquals(1, saved.getAsJsonArray("nukelian_food").size());
        assertEquals(752, saved.getAsJsonArray("trashling_food").size());
        // Index 5 is the sixth iron golem entry, so this check pins down both the list's order and
        // the entry's values.
        JsonObject nugget = saved.getAsJsonArray("iron_golem_food").get(5).getAsJsonObject();
        assertEquals("minecraft:iron_nugget", nugget.get("id").getAsString());
        assertEquals(1, nugget.get("hunger").getAsInt());
        assertEquals(0.666f, nugget.get("saturation").getAsFloat());
    }

    @Test
    void laterStartKeepsSavedValuesAndFillsMissingKeysWithDefaults() throws Exception {
        StandInLoader.main(new String[0]);
        JsonObject edited = readSaved();
        JsonArray cobblestonian = edited.getAsJsonArray("cobblestonian_food");
        cobblestonian.get(0).getAsJsonObject().addProperty("hunger", 9);
        cobblestonian.add(JsonParser.parseString("{\"id\": \"minecraft:tuff\", \"hunger\": 4, \"saturation\": 4.8}"));
        edited.remove("trashling_food");
        edited.add("old_food", new JsonArray());
        Files.writeString(SAVED, edited.toString());

        // This start reads the edited file. The cobblestonian list now has 23 + 1 = 24 entries,
        // with the tuff at index 23, and the removed trashling key falls back to its 752 defaults.
        StandInLoader.main(new String[0]);

        // The second register call put a fresh holder in the map, so this returns the values just
        // reloaded.
        OriginsFood food = AutoConfig.getConfigHolder(OriginsFood.class).getConfig();
        assertEquals(24, food.cobblestonian_food.size());
        assertEquals(9, food.cobblestonian_food.get(0).hunger);
        assertEquals("minecraft:tuff", food.cobblestonian_food.get(23).id);
        assertEquals(4.8f, food.cobblestonian_food.get(23).saturation);
        assertEquals(752, food.trashling_food.size());
        // The file is written again after loading, so old_food, which the class lacks, is dropped.
        assertEquals(Set.of("cobblestonian_food", "iron_golem_food", "nukelian_food", "trashling_food"),
                readSaved().keySet());
    }

    private static JsonObject readSaved() throws IOException {
        return JsonParser.parseString(Files.readString(SAVED)).getAsJsonObject();
    }
}
