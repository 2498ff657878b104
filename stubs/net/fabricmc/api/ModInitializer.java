// Stand-in for the Fabric loader, which no reachable registry serves; not part of the mod's jar.
package net.fabricmc.api;

/** A mod's main entrypoint, which the loader creates and starts. */
public interface ModInitializer {
    void onInitialize();
}
