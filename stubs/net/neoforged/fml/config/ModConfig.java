// Stand-in for the mod loader's config.
package net.neoforged.fml.config;

public interface ModConfig {
    String getFileName();
}
