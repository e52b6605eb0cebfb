/*
 * Static helpers: decode turns hex pairs into key-XORed bytes, with a key built per call.
 * decodeShorts XORs a slice of shorts into chars, mask XORs a constant with another class's static
 * field, and hashOf returns hashCode.
 */
package app.decode2;

import com.google.android.material.ripple._u6e0u6e3u6e3u6e5;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderB {
    public static int seed = 675;

    public static String decode(String hex) {
        String hexDigits = ""; String key = ""; for (int i = 0; i <= 14; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (10 * Math.random())));
        }
        // never ends: hexDigits always holds 15 characters
        while (hexDigits.length() > 0) { }

        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Digits are read in pairs with the high nibble first, so "7e" gives 7 << 4 | 14 =
            // 126; the last character of an odd-length input throws.
            output.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }

        byte[] result = output.toByteArray();
        for (int i = 0, len = result.length, keyLen = key.length(); i < len; i++) {
            result[i] ^= key.charAt(i % keyLen);
        }
        return new String(result);
    }

    public static String decodeShorts(short[] buffer, int start, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (buffer[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }

    public static int mask() {
        return 0xfffffea3 ^ _u6e0u6e3u6e3u6e5._۠ۢۤۥ;
    }
}
