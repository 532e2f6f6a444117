// Stand-in for the mod loader: a mod is loaded when its id's system property is "true".
package net.fabricmc.loader.api;

public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public boolean isModLoaded(String id) { return Boolean.getBoolean(id); }
}
