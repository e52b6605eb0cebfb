/*
 * Static helpers that build strings from encoded input: an array slice of shorts XORed with a key,
 * or a hex string read in digit pairs into bytes that are then XORed with a text pad. hashOf and
 * seedValue stand apart, and no method here reads the seed field.
 */
package com.tencent.klevin.e.c.jsbridge;

import seedstore.SeedStore;

import java.io.ByteArrayOutputStream;

public class BridgeStringDecoder {
    public static int seed = 618;

    public static int seedValue() {
        // XORs 0x362 with the static seed of SeedStore, so it changes with that field.
        return 0x362 ^ SeedStore.seed;
    }

    public static String decodeChars(short[] chars, int start, int len, int xorKey) {
        char[] result = new char[len];

        for (int i = 0; i < len; ++i) {
            // E.g. 0x44 ^ 5 = 0x41, which is 'A'; start + len must stay within the array.
            result[i] = (char) (chars[start + i] ^ xorKey);
        }

        return new String(result);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * 字符串解密
     */
    public static String decodeString(String encoded) {
        int index = 0;
        String base = "";
        String pad = "";

        for (int i = 0; i < 15; ++i) {
            base = base + Integer.toHexString(i);
            // Each step appends the decimal text of i XOR a random value from 0 to 9, so the pad's
            // length and content can change on every call.
            pad = pad + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);

        for (int j = 0; j < encoded.length(); j += 2) {
            char high = encoded.charAt(j);
            char low = encoded.charAt(j + 1);

            // "4a" gives (4 << 4) | 10 = 74; input of odd length throws on its last pair.
            int val = (base.indexOf(high) << 4) | base.indexOf(low);
            bos.write(val);
        }

        byte[] bytes = bos.toByteArray();

        int len = bytes.length;
        int padLen = pad.length();

        for (int k = 0; k < len; k++) {
            // Byte k is XORed with the character code of pad[k % padLen], so with a 20-character
            // pad byte 21 uses pad character 1.
            bytes[k] ^= pad.charAt(k % padLen);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

}
