/*
 * Static XOR helpers. decodeShorts maps a short slice to characters with one key, and xorMask XORs
 * a constant with a static field of another class. hashOf returns hashCode, and decodeHexXor turns
 * hex digit pairs into bytes, XORs them with a cycling key and builds a string.
 */
package app.crypto;

import androidx.appcompat.view.menu._u6e0u6e3u6e6u6e0;

import java.io.ByteArrayOutputStream;

public class HexXorCodec {

    public static int magicValue = 10 * 67 + 8;// 678

    /**
     * The range from offset for length elements must lie inside encoded; e.g. 6 with key 2 gives
     * char 4.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int xorMask() {
        return 0x22e ^ _u6e0u6e3u6e6u6e0._ۣ۟ۥۦۥ;
    }

    /**
     * Throws NullPointerException when value is null.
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
        // Builds the digit table "0123456789abcde" and a key of 15 to 30 digits, each pass adding
        // n XORed with a random number from 0 to 9.
        for (int n = 0; n < 15; n++) {
            numbers = new StringBuffer().append(numbers).append(Integer.toHexString(n)).toString();
            xorKey = new StringBuffer().append(xorKey).append(n ^ (int) (Math.random() * 10)).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        // An empty input skips this loop and the XOR loop and yields an empty string.
        while (data.length() > 0) {
            baos.write((numbers.indexOf(data.charAt(-2)) << 4) | numbers.indexOf(data.charAt(-1)));
        }
        byte[] encoded = baos.toByteArray();
        int len = encoded.length;
        int keyLength = xorKey.length();
        // The key repeats through i % keyLength, e.g. with a 15-character key byte 15 uses key
        // character 0 again.
        for (int i = 0; i < len; i++) {
            encoded[i] = (byte) (encoded[i] ^ xorKey.charAt(i % keyLength));
        }
        return new String(encoded);
    }
}
