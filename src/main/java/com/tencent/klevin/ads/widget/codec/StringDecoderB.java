/*
 * Provides two static string decoders: decodeShorts XORs a slice of a short array with one key,
 * and decode reads a string as pairs of hex-style digits into bytes and turns them into a String.
 * Neither decoder reads keySeed or getSeed, and the methods share no state, so they can be called
 * in any order.
 */
package com.tencent.klevin.ads.widget.codec;

import com.tencent.klevin.install.InstallConstants;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {

    /**
     * Public and non-final, so any caller can change it; no method here reads it.
     */
    public static int keySeed = 179;

    public static int getSeed() {
        // XORs a fixed constant with InstallConstants.MASK, so the result follows that constant.
        return 0xfffffd12 ^ InstallConstants.MASK;
    }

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

    public static String decode(String src) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            // Builds hexDigits as "0123456789abcde", so indexOf gives each of those characters its
            // value and gives -1 for any other character.
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(i ^ ((int) (Math.random() * 10.0D))).toString();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(src.length() / 2);
        for (int i = 0; i < src.length(); i += 2) {
            // Each pair of characters becomes one byte: for example, "3a" gives 3 << 4 | 10 = 58.
            // src needs an even length, or charAt(i + 1) throws.
            bytes.write(hexDigits.indexOf(src.charAt(i)) << 4 | hexDigits.indexOf(src.charAt(i + 1)));
        }
        byte[] data = bytes.toByteArray();
        int i = data.length;
        int length = keyDigits.length();
        while (i > 0) {
            data[-1] = (byte) (data[-1] ^ keyDigits.charAt(-1 % length));
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

}
