/*
 * Decodes bytes as UTF-8 whatever the platform default, replacing malformed sequences with U+FFFD.
 */
package com.belsanex.cn.ganga.base;

import java.nio.charset.StandardCharsets;

public final class IUtils {

    private IUtils() {
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
