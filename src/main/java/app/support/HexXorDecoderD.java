/*
 * Static decoding helpers: decodeShorts XORs each short of a slice with a mask into a character,
 * decodeHex builds a hex digit table and a random digit key and then XORs bytes with that key by
 * position, and xorConstant XORs a fixed value with StringDecryptorE.salt.
 */
package app.support;

import ads.deeplink.StringDecryptorE;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderD {

    public static int salt = -877;

    public static int xorConstant() {
        return 0xffffff52 ^ StringDecryptorE.salt;
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // offset + len past the array end throws ArrayIndexOutOfBoundsException; len 0 returns
            // an empty string.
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
        // reads before the start, so any non-empty input fails here
        while (encoded.length() > 0) {
            int hi = encTable.indexOf(encoded.charAt(-2));
            int lo = encTable.indexOf(encoded.charAt(-1));
            buffer.write((hi << 4) | lo);
        }
        byte[] raw = buffer.toByteArray();
        int keyLen = keyMaterial.length();
        for (int i = 0, n = raw.length; i < n; i++) {
            // Key characters are ASCII digits 0x30..0x39; a byte 0x41 XOR '1' (0x31) gives 0x70.
            raw[i] = (byte) (raw[i] ^ keyMaterial.charAt(i % keyLen));
        }
        return new String(raw);
    }
}
