// Stand-in for cloth-config's AutoConfig, which no reachable registry serves; not part of the mod's jar.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Keeps a config in config/NAME.json under the game folder (the working directory), each public
 * field under its own name. Gson builds the instance with the class's no-argument constructor, so
 * a key that the file lacks keeps its field's default, and it skips keys that the class lacks.
 */
public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> configClass;
    private final Path path;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        // This path resolves against the working directory, while cloth-config resolves it under
        // the loader's config folder.
        this.path = Paths.get("config", definition.name() + ".json");
    }

    @Override
    public void serialize(T config) throws IOException {
        Files.createDirectories(path.getParent());
        try (Writer writer = Files.newBufferedWriter(path)) {
            gson.toJson(config, writer);
        }
    }

    @Override
    public T deserialize() throws IOException, ReflectiveOperationException {
        if (!Files.exists(path)) {
            return configClass.getDeclaredConstructor().newInstance();
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            return gson.fromJson(reader, configClass);
        }
    }
}
