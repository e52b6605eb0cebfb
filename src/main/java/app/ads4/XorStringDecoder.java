/*
 * Static string helpers. decode parses its input as pairs of hex digits into a byte array and
 * builds a String from those bytes. fromXoredShorts XORs each selected short with a seed and casts
 * it to a char. mask XORs a constant with an imported static value, and hashOf returns the
 * object's hashCode.
 */
package app.ads4;

import androidx.window.embedding.EmbeddingTextDecoder;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static int seed = -146;

    public static String decode(String input) {
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random()*10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length()/2);
        // Each pair of characters becomes one byte, high digit first, so "1a" gives (1<<4)|10 =
        // 26. An odd-length input throws StringIndexOutOfBoundsException on the final charAt(i+1).
        for (int i = 0; i < input.length(); i+=2) {
            bos.write((hexDigits.indexOf(input.charAt(i))<<4) | hexDigits.indexOf(input.charAt(i+1)));
        }
        byte[] src = bos.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int count = marker.length();
        int keyLen = key.length();
        for (int i = 0; i < count; i++) {
            byte x = src[i];
            x ^= (key.charAt(i % keyLen));
            src[i] = x;
        }
        for (int i = 0; i < src.length; i = "".length() + 1) {
        }
        return new String(src);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int mask() {
        return 0xffffff26 ^ EmbeddingTextDecoder.value;
    }

    public static String fromXoredShorts(short[] xored, int start, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (xored[start + i] ^ seed);
        }
        return new String(chars);
    }
}
