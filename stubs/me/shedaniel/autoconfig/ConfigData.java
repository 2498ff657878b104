// Stand-in for cloth-config's AutoConfig, which no reachable registry serves; not part of the mod's jar.
package me.shedaniel.autoconfig;

/** The type that a config class implements to be registered with AutoConfig. */
public interface ConfigData {
}
