// Stand-in for cloth-config's AutoConfig, which no reachable registry serves; not part of the mod's jar.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/** Saves a config instance and loads it back. */
public interface ConfigSerializer<T extends ConfigData> {
    /**
     * Cloth-config's interface throws SerializationException instead and also declares
     * createDefault.
     */
    void serialize(T config) throws IOException;

    /** The saved values, or the defaults from the class's no-argument constructor where nothing is saved. */
    T deserialize() throws IOException, ReflectiveOperationException;

    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
