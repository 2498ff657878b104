// Stand-in for cloth-config's AutoConfig, which no reachable registry serves; not part of the mod's jar.
package me.shedaniel.autoconfig;

/** Holds the loaded instance of a registered config class. */
public interface ConfigHolder<T extends ConfigData> {
    /**
     * Cloth-config's holder can also save and reload the config.
     */
    T getConfig();
}
