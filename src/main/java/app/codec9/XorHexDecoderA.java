/*
 * Static helpers that rebuild text from encoded input: decodeShorts XORs a slice of a short array
 * with a key, and decode reads the input as pairs of hex characters into bytes before building a
 * String. getMagic combines a constant with a static field of another class by XOR.
 */
package app.codec9;

import java.io.ByteArrayOutputStream;

import r6.MagicConstantsA;

public class XorHexDecoderA {

    public static int seed = 0x74;

    public static int getMagic() {
        return 0xfffffd10 ^ MagicConstantsA.magicA;
    }

    public static int hashOf(Object o) {
        // Calls hashCode directly, so a null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String decode(String encodedString) {
        int pos = 0;
        String hexChars = "";
        String encryptionKey = "";

        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            encryptionKey = encryptionKey + (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedString.length() / 2);
        // Each pair becomes one byte, e.g. "1a" gives (1 << 4) | 10 = 26; an odd-length input
        // makes charAt(i + 1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < encodedString.length(); i += 2) {
            int high = hexChars.indexOf(encodedString.charAt(i));
            int low = hexChars.indexOf(encodedString.charAt(i + 1));
            baos.write((high << 4) | low);
        }

        byte[] rawData = baos.toByteArray();
        // never exits: the marker is always reset to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        String keyStr = encryptionKey;
        int keyLen = keyStr.length();

        for (int i = 0; i < len; i++) {
            rawData[i] = (byte) (rawData[i] ^ keyStr.charAt(i % keyLen));
        }

        // never exits once there are two or more bytes
        for (; pos < rawData.length; pos = "".length() + 1) {
        }
        return new String(rawData);
    }

    /**
     * Reads len shorts from start and keeps the low 16 bits of each XOR as a char; start + len
     * past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] chars, int start, int len, int xorKey) {
        char[] result = new char[len];

        for (int i = 0; i < len; i++) {
            int current = start + i;
            short raw = chars[current];
            int xored = raw ^ xorKey;
            result[i] = (char) xored;
        }

        return new String(result);
    }
}
