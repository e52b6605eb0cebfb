/*
 * Static string helpers: decodeHex parses pairs of hex chars into bytes and XORs each with a digit
 * of a key drawn at random per call, decodeShorts XORs a range of shorts with a single key, and
 * xorKey combines a constant with a static field elsewhere.
 */
package app.secure.cipher;

import androidx.cardview.widget._u6dfu6e7u6e2u6e3u6e4;

import java.io.ByteArrayOutputStream;

public class CharCodec {
    public static int salt = -273;

    public static int xorKey() { return 0x49 ^ _u6dfu6e7u6e2u6e3u6e4._۟۟ۧۢۥ; }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads a[s] to a[s + l - 1]; s + l past the array end throws, and l = 0 gives an empty
     * string.
     */
    public static String decodeShorts(short[] a, int s, int l, int k) {
        char[] r = new char[l];
        for (int i = 0; i < l; i++)
            r[i] = (char) (a[s + i] ^ k);
        return new String(r);
    }


    public static String decodeHex(String enc) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bA = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            bA.write(hex.indexOf(enc.charAt(i)) << 4 | hex.indexOf(enc.charAt(i + 1)));
        }
        byte[] b = bA.toByteArray();
        int bytesLength = b.length;
        int keyLength = key.length();
        for (int i = 0; i < bytesLength; i++)
            b[i] ^= key.charAt(i % keyLength);
        // never ends once there is more than one byte
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }
}
