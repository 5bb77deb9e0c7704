// Stand-in for Fabric Loader: not the real loader.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
