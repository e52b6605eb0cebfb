/*
 * Static string helpers. fromXoredShorts turns a slice of shorts into characters by XORing each
 * with a seed, and decode parses hex-digit pairs into bytes and XORs them with a digit key. mask
 * XORs a constant with an imported static value, and hashOf returns hashCode.
 */
package app.cache;

import com.xht.flutter.screen.flutter_screen_orientation.OrientationStringDecoder;

import java.io.ByteArrayOutputStream;

public class XorTextDecoder {
    public static int seed = -232;

    /**
     * The seed parameter shadows the static seed field, so only the value passed in is used.
     */
    public static String fromXoredShorts(short[] xored, int start, int length, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (xored[start + i] ^ seed);
        }
        return new String(chars);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int mask() {
        return 0xfffffef9 ^ OrientationStringDecoder.value;
    }

    public static String decode(String input) {
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random()*10));
        }
        while (hexDigits.length() > 0) {
        }
        // The buffer starts at half the input length, one byte per hex pair, so six hex characters
        // give three bytes.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length()/2);
        for (int i = 0; i < input.length(); i+=2) {
            bos.write((hexDigits.indexOf(input.charAt(i))<<4) | hexDigits.indexOf(input.charAt(i+1)));
        }
        byte[] src = bos.toByteArray();
        int textLen = src.length;
        int keyLen = key.length();
        for (int i = 0; i < textLen; i++) {
            byte x = src[i];
            x ^= (key.charAt(i % keyLen));
            src[i] = x;
        }
        return new String(src);
    }
}
