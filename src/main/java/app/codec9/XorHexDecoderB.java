/*
 * Static helpers for turning encoded data into text: decode maps each pair of hex characters in
 * the input to a byte, and decodeShorts XORs a run of shorts with a key to form chars. getMagic
 * XORs a constant with a static field of another class, and hashOf defers to the object's own
 * hashCode.
 */
package app.codec9;

import androidx.appcompat.content.res._u6e4u6e3u6e6u6e3;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderB {

    public static int seed = 0x013e;

    public static int getMagic() {
        return 0x16e ^ _u6e4u6e3u6e6u6e3._۠۠ۢۤ;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String hexString) {
        int pos = 0;
        String alphabet = "";
        String keyString = "";

        // alphabet ends as "0123456789abcde", so a character's index in it is its hex value;
        // keyString appends i XOR a random digit in decimal, one or two characters per step (9 XOR
        // 3 adds "10").
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            double r = Math.random();
            int digit = (int) (r * 10);
            keyString = keyString + (i ^ digit);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexString.length() / 2);
        for (int i = 0; i < hexString.length(); i += 2) {
            char high = hexString.charAt(i);
            char low = hexString.charAt(i + 1);
            int highVal = alphabet.indexOf(high);
            int lowVal = alphabet.indexOf(low);
            // Example: "3c" gives (3 << 4) | 12 = 60.
            int combined = (highVal << 4) | lowVal;
            baos.write(combined);
        }

        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        String key = keyString;
        int keyLen = key.length();

        // throws on any non-empty data: index -1 is always out of bounds
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLen);
        }

        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Reads count shorts starting at offset; offset + count past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];

        for (int i = 0; i < count; i++) {
            int index = offset + i;
            short val = data[index];
            char decoded = (char) (val ^ key);
            chars[i] = decoded;
        }

        return new String(chars);
    }
}
