/*
 * Connects the "netmusic" mod's config load and reload events to the matching ConfigEvent handlers
 * through the Forge config API port on Fabric.
 */
package com.github.tartaricacid.netmusic.init;

import com.github.tartaricacid.netmusic.event.ConfigEvent;

import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeModConfigEvents;

public class InitEvents {
    public static void init() {
        // The same mod id must be used in both registrations, or one event will not reach its
        // handler.
        NeoForgeModConfigEvents.loading("netmusic").register(ConfigEvent::onConfigLoading);
        NeoForgeModConfigEvents.reloading("netmusic").register(ConfigEvent::onConfigReloading);
    }
}
