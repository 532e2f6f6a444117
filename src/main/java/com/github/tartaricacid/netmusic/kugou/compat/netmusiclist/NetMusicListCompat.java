/*
 * Reports whether the mod loader has a mod with id netmusiclist loaded.
 */
package com.github.tartaricacid.netmusic.kugou.compat.netmusiclist;

import net.fabricmc.loader.api.FabricLoader;

public class NetMusicListCompat {
    public static boolean hasParserApi() {
        return FabricLoader.getInstance().isModLoaded("netmusiclist");
    }
}
