/*
 * Static decoding helpers: decodeShorts turns a short array slice into characters by XOR with a
 * mask, decodeHex parses character pairs into bytes and builds a digit key at random per call, and
 * xorConstant XORs a fixed value with StringDecoder.salt. hashOf returns the argument's hashCode,
 * and no method in this class reads the public salt field.
 */
package app.support;

import java.io.ByteArrayOutputStream;

import app.codec10.StringDecoder;

public class HexXorDecoderH {

    public static int salt = 618;

    public static int xorConstant() {
        return 0xfffffe24 ^ StringDecoder.salt;
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Mask 0 leaves values unchanged: {0x68, 0x69} gives "hi".
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String encoded) {
        // hex digit table ("0".."e") and a random per-call key
        String encTable = "";
        String keyMaterial = "";
        for (int i = 0; i < 15; i++) {
            encTable += Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            keyMaterial += String.valueOf(i ^ noise);
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = encTable.indexOf(encoded.charAt(i));
            // Indexes come from position in the table, so 'a' maps to 10 and "a0" becomes byte
            // 0xA0.
            int lo = encTable.indexOf(encoded.charAt(i + 1));
            buffer.write((hi << 4) | lo);
        }
        byte[] raw = buffer.toByteArray();
        // never ends: the marker is always set back to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLen = keyMaterial.length();
        for (int i = 0; i < length; i++) {
            raw[i] ^= keyMaterial.charAt(i % keyLen);
        }
        for (int i = 0; i < raw.length; i = "".length() + 1) {
        }
        return new String(raw);
    }

}
