/*
 * Immutable holder for the file hash read from a CD's KuGou compound.
 */
package com.github.tartaricacid.netmusic.kugou.support;

public record CdAddonData(String fileHash) {
}
