/*
 * Logs the config file's name under the netmusic logger each time the loader passes a ModConfig to
 * either static handler, on first load or on reload.
 */
package com.github.tartaricacid.netmusic.event;

import net.neoforged.fml.config.ModConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigEvent {
    private static final Logger LOGGER = LoggerFactory.getLogger("netmusic");

    public static void onConfigLoading(ModConfig config) {
        LOGGER.info("Config {} loaded", config.getFileName());
    }

    public static void onConfigReloading(ModConfig config) {
        LOGGER.info("Config {} reloaded", config.getFileName());
    }
}
