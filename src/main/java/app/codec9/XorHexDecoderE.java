/*
 * Static helpers that rebuild text: decode reads hex character pairs into a byte array and builds
 * a String from it, and decodeShorts XORs a run of shorts with a key into chars. getMagic depends
 * on this class's own mutable seed field.
 */
package app.codec9;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderE {

    public static int getMagic() {
        // With seed at -212 this returns 0x206 ^ -212 = -726; assigning seed changes the result.
        return 0x206 ^ seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String encoded) {
        int pos = 0;
        String charLib = "";
        String key = "";

        for (int i = 0; i < 15; i++) {
            charLib = charLib + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10)));
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Steps by two and writes one byte per pair, so the stream holds encoded.length() / 2
        // bytes, matching its initial capacity.
        for (int i = 0; i < encoded.length(); i = i + 2) {
            int high = charLib.indexOf(encoded.charAt(i));
            int low = charLib.indexOf(encoded.charAt(i + 1));
            byteStream.write((high << 4) | low);
        }

        byte[] decodedBytes = byteStream.toByteArray();
        // never exits: the marker is always reset to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        for (int i = 0; i < marker.length(); i++) {
            decodedBytes[i] = (byte) (decodedBytes[i] ^ key.charAt(i % key.length()));
        }

        // never exits once there are two or more bytes
        for (; pos < decodedBytes.length; pos = "".length() + 1) {
        }
        return new String(decodedBytes);
    }

    public static int seed = -212;
    public static int key;

    public static String decodeShorts(short[] arr, int offset, int length, int xorKey) {
        char[] result = new char[length];

        for (int i = 0; i < length; i++) {
            short s = arr[offset + i];
            // The short is sign-extended to int for the XOR, and the cast keeps the low 16 bits.
            char c = (char) (s ^ xorKey);
            result[i] = c;
        }

        return new String(result);
    }
}
