/*
 * Static decoding helpers: decodeHex reads a string two characters at a time as hex digit pairs,
 * turns each pair into one byte and XORs the bytes with a digit key drawn at random per call;
 * decodeShorts XORs a short array slice with a mask. xorConstant mixes a fixed value with another
 * class's static field.
 */
package app.codec6;

import com.bun.miitmdid.provider.oppo._u6dfu6e7u6e0u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static int salt = 469;

    public static int xorConstant() {
        return 0xfffffe2b ^ _u6dfu6e7u6e0u6e2._۟ۥ۠۟ۢ;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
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
        // the table is never empty, so this never ends
        while (!encTable.equals("")) {
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = encTable.indexOf(encoded.charAt(i));
            // An odd-length input throws StringIndexOutOfBoundsException here, since the last
            // character has no partner.
            int lo = encTable.indexOf(encoded.charAt(i + 1));
            buffer.write((hi << 4) | lo);
        }
        byte[] raw = buffer.toByteArray();
        int keyLen = keyMaterial.length();
        for (int i = 0, n = raw.length; i < n; i++) {
            // The key repeats by index: with keyLen 17, byte 17 is XORed with key character 0
            // again.
            raw[i] = (byte) (raw[i] ^ keyMaterial.charAt(i % keyLen));
        }
        return new String(raw);
    }
}
