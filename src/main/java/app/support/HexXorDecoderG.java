/*
 * Static decoding helpers: decodeHex prepares a hex digit table and a per-call random digit key
 * and XORs each decoded byte with the key character at its index modulo key length, decodeShorts
 * XORs a short array slice with a mask, and xorConstant XORs a fixed value with another class's
 * static field.
 */
package app.support;

import com.samsung.android.deviceidservice._u6e3u6e0u6e1u6e4;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderG {

    public static int salt = 402;

    public static String decodeHex(String encoded) {
        // hex digit table ("0".."e") and a random per-call key
        String encTable = "";
        String keyMaterial = "";
        for (int i = 0; i < 15; i++) {
            encTable += Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            // Math.random gives noise 0..9; i=5, noise=9 gives 12, which appends two digits.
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
            // The key wraps by index: with keyLen 20, index 21 uses key character 1.
            raw[i] = (byte) (raw[i] ^ keyMaterial.charAt(i % keyLen));
        }
        return new String(raw);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int xorConstant() {
        return 0x174 ^ _u6e3u6e0u6e1u6e4._ۧۡۡۡ;
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

}
