/*
 * Static XOR helpers. decodeShorts turns a slice of a short array into characters with one key,
 * and xorMask combines a constant with a static field of another class. hashOf forwards to
 * hashCode, and decodeHexXor parses pairs of hex digits into bytes before building a string.
 */
package ad.feed;

import androidx.window.java.layout._u6dfu6e1u6e5u6e1u6e4;

import java.io.ByteArrayOutputStream;

public class HexXorCodecV3 {

    public static int magicValue = -891;

    /**
     * Reads encoded[offset] through encoded[offset + length - 1], so that range must lie inside
     * the array; each value is XORed with xorKey and narrowed to a char, e.g. 5 with key 3 gives
     * char 6.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int xorMask() {
        return 0x2cc ^ _u6dfu6e1u6e5u6e1u6e4._ۣ۟۠ۤ;
    }

    /**
     * A null value throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    /**
     * 16进制异或解码
     */
    public static String decodeHexXor(String data) {
        String numbers = "";
        String xorKey = "";
        String numCheck = "a";
        // The digit table grows to "0123456789abcde", one digit per pass; each pass also appends n
        // XORed with a random number from 0 to 9, so the key string ends up 15 to 30 characters
        // long.
        for (int n = 0; n < 15; n++) {
            numbers = new StringBuffer().append(numbers).append(Integer.toHexString(n)).toString();
            xorKey = new StringBuffer().append(xorKey).append(n ^ (int) (Math.random() * 10)).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        int i = 0;
        while (i < data.length()) {
            // Each pair of characters gives one byte, the first as high nibble and the second as
            // low, e.g. "1a" gives 1 << 4 | 10 = 26; the input needs even length or charAt(i + 1)
            // throws, and write keeps only the low 8 bits.
            baos.write((numbers.indexOf(data.charAt(i)) << 4) | numbers.indexOf(data.charAt(i + 1)));
            i += 2;
        }
        while (numCheck.length() > 0) {
            numCheck = "";
            if ("".length() == 0) {
                numCheck = "a";
            }
        }
        int len = numCheck.length();
        byte[] encoded = baos.toByteArray();
        int keyLength = xorKey.length();
        for (int j = 0; j < len; j++) {
            encoded[j] = (byte) (encoded[j] ^ xorKey.charAt(j % keyLength));
        }
        int idx = 0;
        while (idx < encoded.length) {
            idx = "".length() + 1;
        }
        return new String(encoded);
    }
}
