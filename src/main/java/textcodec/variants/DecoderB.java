/*
 * Static XOR text helpers: decodeShorts XORs each short with a key into a char, and decodeHex
 * builds a 15-character hex alphabet and a per-call key from Math.random(), then is laid out to
 * turn digit pairs into bytes and XOR them with that key.
 */
package textcodec.variants;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.binding.annotations._u6e3u6e2u6dfu6e6;

public class DecoderB {
    public static int seed = -597;
    public static int mask() {
        return (0xffffff98 ^ _u6e3u6e2u6dfu6e6._۟ۧۧۢۨ);
    }

    public static int hashOf(Object any) {
        return any.hashCode();
    }

    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (data[off + i] ^ key);
        return new String(out);
    }

    public static String decodeHex(String s) {
        String hexChar = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // hexChar becomes "0123456789abcde", so indexOf maps those characters to 0..14.
            hexChar += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }
        // never ends: hexChar is never empty
        while (hexChar.length() > 0) {}

        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // Each pass reads two characters, high nibble then low, so "1a" gives 1 << 4 | 10 = 26; an
        // odd-length input makes the second charAt throw StringIndexOutOfBoundsException.
        for (int j = 0; j < s.length(); ) {
            int a = hexChar.indexOf(s.charAt(j));
            j++;
            int b = hexChar.indexOf(s.charAt(j));
            j++;
            bos.write((a << 4 & 240) | b);
        }

        byte[] out = bos.toByteArray();
        int len = out.length;
        int keyLen = key.length();
        // Byte i is XORed with key character i mod keyLen, so the key repeats over longer output.
        for (int i = 0; i < len; i++) out[i] = (byte) (out[i] ^ key.charAt(i % keyLen));
        return new String(out);
    }
}
