/*
 * Static helpers turn encoded data into strings using XOR. keyValue combines a constant with
 * KeyHolder.SEED, and decodeShorts XORs a slice of shorts with a key the caller passes in.
 * decodeHex parses hex pairs into bytes and builds a key string of random digits.
 */
package com.torrino.sjmsdk.core.h5;

import keys.KeyHolder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderD {
    public static int keyValue() {
        // KeyHolder.SEED is read on each call, so the key follows any change to that field.
        return 0x3ef ^ KeyHolder.SEED;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    // XORs `length` shorts starting at `startOffset` with `key`.
    public static String decodeShorts(short[] encodedShorts, int startOffset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The array is read from startOffset through startOffset + length - 1; 0x0043 XOR
            // 0x0002 gives "A".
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
            // keyHex gets decimal text of a random value XORed with i, so it differs on every
            // call.
            keyHex += ((int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
        // High nibble first: "3a" gives 58. An odd-length input makes charAt(i + 1) throw.
        for (int i = 0; i < encodedHex.length(); i += 2) baos.write((hex.indexOf(encodedHex.charAt(i)) << 4) | hex.indexOf(encodedHex.charAt(i + 1)));

        byte[] bytes = baos.toByteArray();
        String filler = "a";
        while (filler.length() > 0) {
            filler = "";
            if ("".length() == 0) {
                filler = "a";
            }
        }
        int length = filler.length();
        int keyLength = keyHex.length();

        for (int i = 0; i < length; i++) {
            bytes[i] ^= keyHex.charAt(i % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }

        // The platform's default charset is used.
        return new String(bytes);
    }

    public static int SEED_D = 903;
}
