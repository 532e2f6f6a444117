/*
 * Reads and writes a CD stack's named compounds: the KuGou compound becomes a CdAddonData, and
 * songUrl in SongInfo is read or overwritten.
 */
package com.github.tartaricacid.netmusic.kugou.support;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public class CdNbtHelper {
    public static Optional<CdAddonData> readOriginalInfo(ItemStack stack) {
        var tag = stack.getTagElement("KuGou");
        if (tag == null) return Optional.empty();
        return Optional.of(new CdAddonData(tag.getString("fileHash")));
    }

    /**
     * Null only when SongInfo is absent; a compound without songUrl gives an empty string.
     */
    public static String readSongUrl(ItemStack stack) {
        var tag = stack.getTagElement("SongInfo");
        return tag == null ? null : tag.getString("songUrl");
    }

    /**
     * Creates SongInfo first if missing, so this works on a blank stack.
     */
    public static void updateSongUrl(ItemStack stack, String url) {
        stack.getOrCreateTagElement("SongInfo").putString("songUrl", url);
    }
}
