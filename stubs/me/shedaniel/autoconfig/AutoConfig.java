// Stand-in for cloth-config's AutoConfig, which no reachable registry serves; not part of the mod's jar.
package me.shedaniel.autoconfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

/** Registers config classes: each is loaded once, saved back whole, and then held for its readers. */
public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    private AutoConfig() {
    }

    /**
     * Here register returns nothing and silently replaces an earlier holder, while cloth-config
     * returns the holder and rejects a repeat registration.
     */
    public static <T extends ConfigData> void register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        ConfigSerializer<T> serializer = factory.create(configClass.getAnnotation(Config.class), configClass);
        try {
            T config = serializer.deserialize();
            serializer.serialize(config);
            holders.put(configClass, () -> config);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the config " + configClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return (ConfigHolder<T>) holders.get(configClass);
    }
}
