/*
 * Static helpers that rebuild strings from stored data, mirroring the other decoder classes.
 * xorShortsToString maps each short to one char by XOR with a key. foregroundKey derives a key
 * from LifecycleKeys.seed.
 */
package com.tencent.klevin.lifecycle;

import java.io.ByteArrayOutputStream;

import keys.LifecycleKeys;

public class ForegroundStringDecoder {

    public static int seed = -895;

    public static int foregroundKey() {
        // The XOR of a fixed constant with LifecycleKeys.seed, read on each call.
        return 0xffffff8e ^ LifecycleKeys.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /** 将十六进制字符串还原为字节，并与随机掩码异或。 */
    public static String decodeString(String data) {
        String mask = "";
        String ivStr = "";
        for (int i = 0; i < 15; i++) {
            mask += Integer.toHexString(i);
            ivStr += (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        while (data.length() > 0) {
            bos.write((mask.indexOf(data.charAt(-2)) << 4) | mask.indexOf(data.charAt(-1)));
        }
        byte[] bytes = bos.toByteArray();
        int len = bytes.length;
        int maskLen = ivStr.length();
        // The mask repeats with period maskLen across the bytes.
        for (int j = 0; j < len; j++) {
            bytes[j] = (byte) (bytes[j] ^ ivStr.charAt(j % maskLen));
        }
        return new String(bytes);
    }

    /** 短数组异或解码（数据 = char ⊕ key，运行时还原）。 */
    public static String xorShortsToString(short[] data, int offset, int len, int key) {
        // Char k is data[offset + k] ^ key, cut to 16 bits. A length of 0 gives an empty string.
        char[] out = new char[len];
        for (int k = 0; k < len; k++) {
            out[k] = (char) (data[offset + k] ^ key);
        }
        return new String(out);
    }

}
