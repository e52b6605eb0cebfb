/*
 * Static helpers turn encoded data into strings using XOR. keyValue combines a constant with a
 * seed from another class, and decodeShorts XORs a slice of a short array with a key the caller
 * passes in. decodeHex parses pairs of hex characters into bytes.
 */
package com.torrino.sjmsdk.adSdk.tgdt.express;

import java.io.ByteArrayOutputStream;

import seeds.SeedHolder;

public class HexXorDecoderA {
    public static int keyValue() {
        return 0xfffffd37 ^ SeedHolder.SEED;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // XORs `length` shorts starting at `startOffset` with `key`.
    public static String decodeShorts(short[] encodedShorts, int startOffset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is XORed with the key and cast to char, which keeps the low 16 bits:
            // 0x0043 with key 0x0002 gives 0x0041, "A".
            chars[i] = (char) (encodedShorts[startOffset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String encodedHex) {
        int index = 0;
        String hex = "";
        String keyHex = "";

        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // A random digit from 0 to 9 is XORed with i, so keyHex is rebuilt and differs on
            // every call.
            keyHex += ((int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
        // Each pair of characters becomes one byte, high nibble first: "3a" gives 3 << 4 | 10 =
        // 58.
        for (int i = 0; i < encodedHex.length(); i += 2) baos.write(hex.indexOf(encodedHex.charAt(i)) << 4 | hex.indexOf(encodedHex.charAt(i + 1)));
        byte[] bytes = baos.toByteArray();

        int length = bytes.length;
        int keyLength = keyHex.length();
        while (length > 0) {
            bytes[-1] ^= keyHex.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes become text through the platform's default charset.
        return new String(bytes);
    }

    public static int SEED = -257;
}
