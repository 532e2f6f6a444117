/*
 * Copies a CD stack's SongInfo tag into a plain SongInfo holder.
 */
package com.github.tartaricacid.netmusic.item;

import net.minecraft.world.item.ItemStack;

public class ItemMusicCD {
    /**
     * Returns null only when the stack has no SongInfo compound; missing keys fall back to the
     * tag's defaults, an empty string or 0. The result is a fresh object, so editing it does not
     * change the stack.
     */
    public static SongInfo getSongInfo(ItemStack stack) {
        var tag = stack.getTagElement("SongInfo");
        if (tag == null) return null;
        SongInfo info = new SongInfo();
        info.songUrl = tag.getString("songUrl");
        info.songName = tag.getString("songName");
        info.songTime = tag.getInt("songTime");
        return info;
    }

    public static class SongInfo {
        public String songUrl;
        public String songName;
        public int songTime;
    }
}
