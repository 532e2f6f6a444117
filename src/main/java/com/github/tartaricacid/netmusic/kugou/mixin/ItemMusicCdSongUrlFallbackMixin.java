/*
 * Hooks the return of ItemMusicCD.getSongInfo so that, when the returned SongInfo has no URL, one
 * is built from the file hash in the stack's addon NBT data. The SongInfo is changed in place, so
 * the caller of getSongInfo sees the filled URL. The URL is then copied onto the stack only if the
 * stack holds none yet. Any exception is caught and logged, so it never leaves getSongInfo.
 */
package com.github.tartaricacid.netmusic.kugou.mixin;

import com.github.tartaricacid.netmusic.item.ItemMusicCD;
import com.github.tartaricacid.netmusic.kugou.KuGouLogger;
import com.github.tartaricacid.netmusic.kugou.compat.netmusiclist.NetMusicListCompat;
import com.github.tartaricacid.netmusic.kugou.support.CdAddonData;
import com.github.tartaricacid.netmusic.kugou.support.CdNbtHelper;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 在 getSongInfo 返回 SongInfo 后立刻检查:若 songUrl 为空,
 *   则从 CD 自带的 NBT 叠加字段里取出 fileHash,拼成 source 地址
 *   netmusiclib://source/kugou?id=<hash>&duration=<sec>。
 *
 * 同时在 CD 上尚无 songUrl 时,把补齐后的 songUrl 回写到 CD 上。
 */
@Mixin(value = ItemMusicCD.class, remap = false)
public class ItemMusicCdSongUrlFallbackMixin {

    /** 已记录过日志的 hash,避免日志刷屏。 */
    private static final Set<String> LOGGED_ONCE = ConcurrentHashMap.newKeySet();

    @Inject(method = "getSongInfo", at = @At("RETURN"), remap = false)
    private static void kugou$fallbackUrl(ItemStack stack, CallbackInfoReturnable<ItemMusicCD.SongInfo> cir) {
        try {
            ItemMusicCD.SongInfo info = cir.getReturnValue();
            if (info == null || stack == null || stack.m_41619_()) return;
            if (info.songUrl != null && !info.songUrl.isEmpty()) return; // 已有地址
            if (!NetMusicListCompat.hasParserApi()) return;

            Optional<CdAddonData> data = CdNbtHelper.readOriginalInfo(stack);
            if (data.isEmpty()) return;
            String hash = data.get().fileHash();
            // A null hash or one shorter than 30 characters is rejected, leaving songUrl empty.
            if (hash == null || hash.length() < 30) return;

            // A zero or negative songTime becomes 0, so a songTime of -5 yields duration=0.
            int dur = info.songTime > 0 ? info.songTime : 0;
            info.songUrl = "netmusiclib://source/kugou?id=" + hash + "&duration=" + dur;
            // Clearing once the set passes 256 entries bounds its memory, but a hash seen before
            // the clear may be logged again.
            if (LOGGED_ONCE.size() > 256) LOGGED_ONCE.clear();
            // add returns false for a hash already in the set, so repeated lookups of one CD log
            // only once.
            if (LOGGED_ONCE.add(hash)) {
                KuGouLogger.info("[CdUrlFallback] CD(歌曲={}) songUrl 为空，已用 fileHash 补出地址: hash={} dur={}",
                        info.songName, hash, dur);
            }
            // CD 上没有 songUrl 时,把补齐后的地址写回 CD
            try {
                String cur = CdNbtHelper.readSongUrl(stack);
                // Write-back errors are swallowed so the filled SongInfo is still returned.
                if (cur == null || cur.isEmpty()) CdNbtHelper.updateSongUrl(stack, info.songUrl);
            } catch (Throwable ignored) {}
        } catch (Throwable t) {
            KuGouLogger.warn("[CdUrlFallback] 兜底失败: {}", t.toString());
        }
    }
}
