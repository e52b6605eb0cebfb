/*
 * XOR string helpers. decode turns hex-digit pairs into bytes and XORs them with a key string
 * built from random digits. decodeShorts XORs a slice of shorts with a mask. getKey XORs a
 * constant with a field of another class.
 */
package ads.adapter;

import talvenix.chrome.net._u6e7u6dfu6e8u6e4;

import java.io.ByteArrayOutputStream;

public class StringCodecC {
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getKey() {
        return 0xfffffc16 ^ _u6e7u6dfu6e8u6e4._۠۠ۦۢ;
    }

    public static String decode(String str) {
        String hexTable = "";
        String xorTable = "";
        // The loop builds the hex alphabet from the digits of 0 through 14. Each key entry is a
        // random digit XORed with a, written in decimal, so entries such as "13" take two
        // characters.
        for (int a = 0; a < 15; a++) {
            hexTable += Integer.toHexString(a);
            xorTable += ((int) (Math.random() * 10) ^ a);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        // charAt(-2) is out of range, so any non-empty input throws here
        while (str.length() > 0) {
            int hi = hexTable.indexOf(str.charAt(-2)) << 4;
            int lo = hexTable.indexOf(str.charAt(-1));
            stream.write(hi | lo);
        }
        byte[] out = stream.toByteArray();
        int len = out.length;
        int xorLen = xorTable.length();
        // The key repeats by index modulo its length. With a key of length 15, byte 15 is paired
        // with key character 0.
        for (int b = 0; b < len; b++) {
            out[b] ^= xorTable.charAt(b % xorLen);
        }
        return new String(out);
    }

    /**
     * offset plus len must stay within arr. For example, mask 1 turns shorts 0x49, 0x68 into "Hi".
     */
    public static String decodeShorts(short[] arr, int offset, int len, int mask) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (arr[offset + i] ^ mask);
        }
        return new String(buf);
    }

    public static int salt = -969;
}
