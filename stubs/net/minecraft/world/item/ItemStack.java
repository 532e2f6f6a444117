// Stand-in for the game's item stack: its named NBT compounds only.
package net.minecraft.world.item;

import java.util.HashMap;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();
    private final HashMap<String, Tag> tags = new HashMap<>();

    /**
     * Only EMPTY itself counts as empty here; the game's isEmpty also checks air and count.
     */
    public boolean m_41619_() { return this == EMPTY; } // isEmpty

    public Tag getTagElement(String key) { return tags.get(key); }

    public Tag getOrCreateTagElement(String key) { return tags.computeIfAbsent(key, k -> new Tag()); }

    public static class Tag extends HashMap<String, Object> {
        public String getString(String key) { return (String) getOrDefault(key, ""); }

        public int getInt(String key) { return (Integer) getOrDefault(key, 0); }

        public void putString(String key, String value) { put(key, value); }
    }
}
