/*
 * Provides two static string decoders: decodeShorts XORs a slice of a short array with one key,
 * and decode turns pairs of hex-style digits into bytes, XORs them with a repeating digit string,
 * and returns the text. Neither decoder reads keySeed or getSeed, and the methods keep no state
 * between calls.
 */
package com.tencent.klevin.ads.widget.decoder;

import androidx.core.content.pm._u6e2u6dfu6e5;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {

    /**
     * Public and non-final, so any caller can change it; no method here reads it.
     */
    public static int keySeed = -512;

    public static int hashCodeOf(Object object) {
        // Delegates to the argument's own hashCode, so a null argument throws
        // NullPointerException.
        return object.hashCode();
    }

    // XORs count shorts starting at offset with key into chars
    public static String decodeShorts(short[] array, int offset, int count, int key) {
        int x = 0;
        // Only the low 16 bits of each XOR survive the char cast; for example, element 0x61 with
        // key 0x20 gives 0x41, 'A'. offset + count must stay within the array.
        char[] chars = new char[count];
        while (x < count) {
            chars[x] = (char) (array[offset + x] ^ key);
            x++;
        }
        return new String(chars);
    }

    public static int getSeed() {
        return 0x120 ^ _u6e2u6dfu6e5._ۨۥۡۢ;
    }

    public static String decode(String src) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // keyDigits appends i XOR a random value from 0 to 9, so its content and length vary
            // from one call to the next.
            keyDigits = new StringBuffer().append(keyDigits).append(i ^ ((int) (Math.random() * 10.0D))).toString();
        }
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(src.length() / 2);
        for (int i = 0; i < src.length(); i += 2) {
            // Each pair of characters becomes one byte: for example, "3a" gives 3 << 4 | 10 = 58.
            // src needs an even length.
            bytes.write(hexDigits.indexOf(src.charAt(i)) << 4 | hexDigits.indexOf(src.charAt(i + 1)));
        }
        byte[] data = bytes.toByteArray();
        int i = data.length;
        int length = keyDigits.length();
        for (int j = 0; j < i; j++) {
            // Byte j is XORed with character j % length of keyDigits, so the key repeats: with
            // length 20, byte 21 uses character 1. Each digit character contributes its char code,
            // for example '7' is 55.
            data[j] = (byte) (data[j] ^ keyDigits.charAt(j % length));
        }
        return new String(data);
    }

}
