/*
 * run builds a CD holding a song time and KuGou hash, hands its parsed SongInfo to the mixin's
 * injected method by reflection, and returns the URL on that object and in the stack's tag,
 * space-separated.
 */
package com.github.tartaricacid.netmusic.kugou.mixin;

import static org.junit.Assert.assertEquals;

import com.github.tartaricacid.netmusic.init.InitEvents;
import com.github.tartaricacid.netmusic.item.ItemMusicCD;
import fuzs.forgeconfigapiport.fabric.api.neoforge.v4.NeoForgeModConfigEvents;
import net.minecraft.world.item.ItemStack;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Plays the game's part: starts the mod, loads its config, reads a CD as Mixin weaves it. */
public class ExampleTest {
    static String run(int time, String fileHash) throws Exception {
        InitEvents.init();
        // Calls the netmusic loading listener that init must have registered; if none was
        // registered, get returns null and this throws.
        NeoForgeModConfigEvents.LISTENERS.get("loading netmusic").accept(() -> "netmusic.toml");
        ItemStack cd = new ItemStack();
        cd.getOrCreateTagElement("SongInfo").put("songTime", time);
        cd.getOrCreateTagElement("KuGou").putString("fileHash", fileHash);
        var info = ItemMusicCD.getSongInfo(cd);
        var inject = ItemMusicCdSongUrlFallbackMixin.class.getDeclaredMethod(
                "kugou$fallbackUrl", ItemStack.class, CallbackInfoReturnable.class);
        inject.setAccessible(true);
        // The method is static, so there is no receiver; the callback carries info as its return
        // value and cannot be cancelled.
        inject.invoke(null, cd, new CallbackInfoReturnable<>("getSongInfo", false, info));
        return info.songUrl + " " + cd.getTagElement("SongInfo").getString("songUrl");
    }

    public static void main(String[] args) throws Exception {
        System.out.println(run(Integer.parseInt(args[0]), args[1]));
    }

    @Test
    public void fillsSongUrlFromLongHashOnly() throws Exception {
        // Makes hasParserApi report true for the rest of this JVM, since system properties are
        // global.
        System.setProperty("netmusiclist", "true");
        String hash = "0123456789abcdef".repeat(2);
        String url = "netmusiclib://source/kugou?id=" + hash + "&duration=0";
        assertEquals(url + " " + url, run(-5, hash));
        // A five-character hash leaves both URLs unset, so each reads as an empty string around
        // the space.
        assertEquals(" ", run(-5, "abcde"));
    }
}
