/*
 * Static XOR helpers. decodeShorts maps part of a short array to characters using one key, and
 * xorMask combines a constant with StringCodec.magicValue. hashOf returns the argument's hashCode,
 * and decodeHexXor converts hex digit pairs into bytes and builds a string from them.
 */
package ad.feed;

import app.codec3.StringCodec;

import java.io.ByteArrayOutputStream;

public class HexXorCodecV4 {

    public static int magicValue = -397;

    /**
     * The slice from offset for length elements must fit in the array; every element is XORed with
     * the same key, e.g. 12 with key 4 gives char 8.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int xorMask() {
        return 0xfffffd41 ^ StringCodec.magicValue;
    }

    /**
     * Throws NullPointerException for a null value.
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
        // After fifteen passes the table is "0123456789abcde"; the key string gets one or two
        // digits per pass from n XORed with a random value in 0 to 9.
        for (int n = 0; n < 15; n++) {
            numbers = new StringBuffer().append(numbers).append(Integer.toHexString(n)).toString();
            xorKey = new StringBuffer().append(xorKey).append(n ^ (int) (Math.random() * 10)).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        int i = 0;
        while (i < data.length()) {
            // Two input characters make one byte, high nibble first, e.g. "2b" gives 32 + 11 = 43;
            // an odd-length input makes charAt(i + 1) throw.
            baos.write((numbers.indexOf(data.charAt(i)) << 4) | numbers.indexOf(data.charAt(i + 1)));
            i += 2;
        }
        byte[] encoded = baos.toByteArray();
        int len = encoded.length;
        int keyLength = xorKey.length();
        while (len > 0) {
            encoded[-1] = (byte) (encoded[-1] ^ xorKey.charAt(-1 % keyLength));
        }
        int idx = 0;
        while (idx < encoded.length) {
            idx = "".length() + 1;
        }
        return new String(encoded);
    }
}
