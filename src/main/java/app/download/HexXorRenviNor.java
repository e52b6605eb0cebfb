/*
 * Static XOR helpers. decodeShorts maps a short slice to characters with one key, and xorMask XORs
 * a constant with a static field of another class. hashOf forwards to hashCode, and decodeHexXor
 * turns hex digit pairs into bytes, XORs them with a cycling key and builds a string.
 */
package app.download;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.lastchange._u6e4u6e3u6e8u6df;

public class HexXorRenviNor {

    public static int KEY = 10 * 55 + 6;// 556
    public static int altValue;
    public static int key;
    public static int seed;

    /**
     * offset and length must select a range inside encoded; e.g. 7 with key 2 gives char 5.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int xorMask() {
        return 0x4b ^ _u6e4u6e3u6e8u6df._۟۟ۥۤۤ;
    }

    /**
     * A null value throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    /**
     * 16进制异或解密方法
     */
    public static String decodeHexXor(String encoded) {
        String hexChars = "";
        String xorKey = "";
        // Produces the digit table "0123456789abcde" and a key of 15 to 30 digits, each from i
        // XORed with a random number from 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append(i ^ (int) (Math.random() * 10)).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // An empty input skips this loop and the XOR loop, returning an empty string.
        while (encoded.length() > 0) {
            baos.write((hexChars.indexOf(encoded.charAt(-2)) << 4) | hexChars.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int byteLen = bytes.length;
        int keyLen = xorKey.length();
        // The key cycles through i % keyLen, so with a 15-character key byte 15 reuses key
        // character 0.
        for (int i = 0; i < byteLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % keyLen));
        }
        return new String(bytes);
    }
}
