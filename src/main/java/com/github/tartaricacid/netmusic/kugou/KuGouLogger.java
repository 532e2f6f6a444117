/*
 * Static wrappers that send info and warning messages to a logger named KuGou, filling SLF4J {}
 * placeholders from args.
 */
package com.github.tartaricacid.netmusic.kugou;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KuGouLogger {
    private static final Logger LOGGER = LoggerFactory.getLogger("KuGou");

    public static void info(String msg, Object... args) {
        LOGGER.info(msg, args);
    }

    public static void warn(String msg, Object... args) {
        LOGGER.warn(msg, args);
    }
}
