/*
 * Static decoding helpers that share no state: decodeShorts maps each short in a slice to a
 * character by XOR with a mask, decodeHex parses pairs of characters into bytes after building a
 * per-call random digit key, and xorConstant XORs a fixed value with a static field of another
 * class.
 */
package app.support;

import com.google.android.material.bottomnavigation._u6dfu6e3u6e6u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderC {

    public static int salt = -547;

    public static int xorConstant() {
        return 0x30a ^ _u6dfu6e3u6e6u6e2u6e1._۟ۦۣ۟۟;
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
            // noise is 0..9, so the key varies from call to call; i=7, noise=8 appends "15".
            keyMaterial += String.valueOf(i ^ noise);
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = encTable.indexOf(encoded.charAt(i));
            int lo = encTable.indexOf(encoded.charAt(i + 1));
            // A missing low digit gives -1, and OR with -1 leaves -1, so "1f" becomes byte 0xFF.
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
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }
}
