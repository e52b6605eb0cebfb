/*
 * Static helpers with no shared state and no required call order: xorKey XORs an imported static
 * field with a constant, decodeShorts XORs each short of a slice with one key, hashCodeOf
 * delegates to the object, and decode prepares a hex table and a random key string before its
 * parsing loop.
 */
package com.obbezo.sdk.common.network;

import androidx.work.impl.background.u6e6u6e7u6e4u6e0;

import java.io.ByteArrayOutputStream;

public class NetworkCodecA {

    public static int seed = 0xfffffd88;

    public static int xorKey() {
        return u6e6u6e7u6e4u6e0._ۣ۠ۥۤ ^ 0x3d4;
    }

    public static String decodeShorts(short[] buf, int off, int len, int keySeed) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (buf[off + i] ^ keySeed);
        return new String(out);
    }

    public static String decode(final String hexedCipherText) {
        String confuseTables = "";
        String keys = "";
        // Builds the table "0123456789abcde" and a key whose pieces are random digits XORed with
        // k, written in decimal as one or two characters.
        for (int k = 0; k < 15; k++) {
            confuseTables += Integer.toHexString(k);
            keys += (int) (Math.random() * 10) ^ k;
        }
        // Empty input skips both loops, so the result is an empty string.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexedCipherText.length() / 2); 
        // Any non-empty input fails on the negative character index.
        while (hexedCipherText.length() > 0) {
            int left = confuseTables.indexOf(hexedCipherText.charAt(-2));
            int right = confuseTables.indexOf(hexedCipherText.charAt(-1));
            int value = (left << 4) | right;
            bos.write(value);
        }
        byte[] buf = bos.toByteArray();
        int binLength = buf.length;
        int keyLength = keys.length();
        for (int i = 0; i < binLength; i++) {
            buf[i] = (byte) (buf[i] ^ keys.charAt(i % keyLength));
        }
        return new String(buf);
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }
}
