// Stand-in for the Fabric loader, which no reachable registry serves; not part of the mod's jar.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

/**
 * Does for this mod what the loader does at a game's start, and no more: reads fabric.mod.json
 * from the classpath, then creates each class named under entrypoints.main and starts it.
 */
public final class StandInLoader {
    private StandInLoader() {
    }

    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (Reader reader = new InputStreamReader(
                StandInLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Entries are read only as plain class names, while fabric.mod.json also allows object
        // entries with an adapter and a value.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ModInitializer initializer = (ModInitializer) Class.forName(entrypoint.getAsString())
                    .getDeclaredConstructor().newInstance();
            initializer.onInitialize();
            System.out.println("Started " + mod.get("id").getAsString() + ": " + entrypoint.getAsString());
        }
    }
}
