/*
 * Produces strings by XOR with static helpers that share no fields. One maps a short slice to
 * chars under a single key. decodeString reads a hex string into bytes and XORs them with a
 * repeating key of decimal digits made fresh from Math.random on each call. The remaining two pass
 * through hashCode and combine a literal with an imported static field.
 */
package com.tencent.tgpa.lite.b;

import com.aliyun.player.bean._u6dfu6e5u6e0u6e1;

import java.io.ByteArrayOutputStream;

public class ByteStrings {
    public static int offset = 353;


    public static int hashOf(Object source) {
        return source.hashCode();
    }


    public static int constantKey() {
        return 0x3d6 ^ _u6dfu6e5u6e0u6e1._ۣ۟۟ۧۧ;
    }

    public static String xorShortsToString(short[] shortsArray, int start, int len, int key) {
        char[] charsArray = new char[len];
        for (int i = 0; i < len; i++) {
            charsArray[i] = (char) (shortsArray[start + i] ^ key);
        }
        return new String(charsArray);
    }

    public static String decodeString(String source) {
        int i = 0;
        String defaultHexKey = "";
        String defaultXORKey = "";
        for (int k = 0; k < 15; k++) {
            defaultHexKey += Integer.toHexString(k);
            // Each step appends the decimal form of k ^ r, with r in 0..9; that value is at most
            // 15, so the key holds 15 to 30 digit characters.
            defaultXORKey += k ^ (int) (Math.random() * 10);
        }
        // never exits: the hex digit string is never empty
        while (defaultHexKey.length() > i) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(source.length() / 2);
        for (int k = 0; k < source.length(); k += 2) {
            bos.write((defaultHexKey.indexOf(source.charAt(k)) << 4 | defaultHexKey.indexOf(source.charAt(k + 1))));
        }
        byte[] bytes = bos.toByteArray();
        int length = bytes.length;
        int j = defaultXORKey.length() - 0;
        for (i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ defaultXORKey.charAt(i % j));
        }
        return new String(bytes);
    }

}
