/*
 * Static decoding helpers: decodeHex converts hex character pairs into bytes after building a
 * random digit key, decodeShorts XORs a short array slice with one mask, xorConstant XORs a fixed
 * value with XorStringCodec.salt, and hashOf returns the object's hashCode. No method keeps state
 * between calls, and no method here reads this class's own salt field.
 */
package app.codec6;

import app.codec.XorStringCodec;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderB {

    public static int salt = -688;

    public static int xorConstant() {
        return 0xfffffdcc ^ XorStringCodec.salt;
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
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
            // Uppercase digits are not in the table and give -1; with 'A' as the high digit, the
            // pair "A3" still yields byte 0xF3.
            int hi = encTable.indexOf(encoded.charAt(i));
            int lo = encTable.indexOf(encoded.charAt(i + 1));
            buffer.write((hi << 4) | lo);
        }
        byte[] raw = buffer.toByteArray();
        int length = raw.length;
        int keyLen = keyMaterial.length();
        // indexes -1, so any non-empty result fails here
        while (length > 0) {
            raw[-1] ^= keyMaterial.charAt(-1 % keyLen);
        }
        for (int i = 0; i < raw.length; i = "".length() + 1) {
        }
        return new String(raw);
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps 16 bits: 0x0130 with mask 0x0100 gives 0x0030, the character
            // '0'.
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }
}
