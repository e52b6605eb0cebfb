/*
 * Static XOR text helpers: decodeShorts turns shorts into chars through a key, and decodeHex pairs
 * hex digits into bytes using a 15-character alphabet and builds a key from Math.random() on each
 * call, after which it runs an XOR pass over the bytes.
 */
package textcodec.variants;

import androidx.legacy.coreui._u6e7u6e8u6e2u6e8;

import java.io.ByteArrayOutputStream;

public class DecoderE {
    public static int offset = -366;
    public static int mask() {
        return (0xe6 ^ _u6e7u6e8u6e2u6e8._ۢۧ۟ۨ);
    }

    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (data[off + i] ^ key);
        return new String(out);
    }

    public static int hashOf(Object any) {
        // Throws NullPointerException when any is null, as hashCode is called on it directly.
        return any.hashCode();
    }

    public static String decodeHex(String s) {
        String hexChar = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // The alphabet ends at 'e', so indexOf gives 0..14 for these characters.
            hexChar += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Two characters make one byte, high nibble first, e.g. "1a" gives 26; the second charAt
        // throws StringIndexOutOfBoundsException on odd-length input.
        for (int j = 0; j < s.length(); ) {
            int a = hexChar.indexOf(s.charAt(j));
            j++;
            int b = hexChar.indexOf(s.charAt(j));
            j++;
            bos.write((a << 4 & 240) | b);
        }

        byte[] out = bos.toByteArray();
        String tmp = "a";
        // never ends: tmp is always set back to "a"
        while (tmp.length() > 0) {
            tmp = "";
            if ("".length() == 0) tmp = "a";
        }
        int len = tmp.length();
        int keyLen = key.length();
        for (int i = 0; i < len; i++) out[i] = (byte) (out[i] ^ key.charAt(i % keyLen));
        for (int i = 0; i < out.length; i = "".length() + 1) {}
        return new String(out);
    }
}
