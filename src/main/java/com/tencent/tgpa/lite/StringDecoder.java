/*
 * Turns encoded data into strings with static helpers that keep no state of their own.
 * xorShortsToString XORs a slice of shorts with one key into chars. decodeHexXor reads a hex
 * string two characters per byte and XORs the bytes with a digit key that Math.random rebuilds on
 * every call. hashOf passes through hashCode, and constantKey XORs a literal with a static field
 * of an imported class.
 */
package com.tencent.tgpa.lite;

import java.io.ByteArrayOutputStream;

import org.eclipse.jetty.io.nio._u6e7u6e8u6e2u6e7;

public class StringDecoder {
    public static int offset = -109;


    public static String xorShortsToString(short[] shortsArray, int start, int len, int key) {
        char[] charsArray = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is widened to int, XORed, then cast to char, which keeps the low 16 bits:
            // 0x61 ^ 0x20 gives 0x41, 'A'.
            charsArray[i] = (char) (shortsArray[start + i] ^ key);
        }
        return new String(charsArray);
    }

    public static int hashOf(Object source) {
        return source.hashCode();
    }


    public static int constantKey() {
        return 0xfffffca3 ^ _u6e7u6e8u6e2u6e7._ۣ۟ۦۡۧ;
    }


    public static String decodeHexXor(String source) {
        int position = 0;
        String defaultHexKey = "";
        String defaultXORKey = "";
        for (int i = 0; i < 15; i++) {
            defaultHexKey += Integer.toHexString(i);
            defaultXORKey += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(source.length() / 2);
        for (int i = 0; i < source.length(); i += 2) {
            bos.write((defaultHexKey.indexOf(source.charAt(i)) << 4 | defaultHexKey.indexOf(source.charAt(i + 1))));
        }

        byte[] bytes = bos.toByteArray();
        int length = bytes.length;
        int keyLength = defaultXORKey.length();

        // index -1 fails at once for any non-empty input
        while (length > 0) {
            bytes[-1] ^= defaultXORKey.charAt(-1 % keyLength);
        }
        // never ends once there are two or more bytes
        for (; position < bytes.length; position = "".length() + 1) {
        }

        return new String(bytes);
    }
}
