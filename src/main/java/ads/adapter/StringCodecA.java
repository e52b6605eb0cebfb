/*
 * XOR-based string helpers. decodeShorts XORs each short in a slice with a key to produce
 * characters. getKey XORs a constant with a field of another class. decode reads pairs of hex
 * digits as bytes and combines them with a key string built from random digits.
 */
package ads.adapter;

import androidx.core.hardware.fingerprint._u6dfu6e5u6e4u6e8;

import java.io.ByteArrayOutputStream;

public class StringCodecA {
    public static int hashOf(Object x) {
        return x.hashCode();
    }

    /**
     * offset plus len must not exceed arr.length. For example, shorts 0x49, 0x68 with k = 1 give
     * 0x48, 0x69, which is "Hi".
     */
    public static String decodeShorts(short[] arr, int offset, int len, int k) {
        char[] chars = new char[len];
        int idx = 0;
        while (idx < len) {
            chars[idx] = (char) (arr[offset + idx] ^ k);
            idx++;
        }
        return new String(chars);
    }

    public static int getKey() {
        return 0x2b2 ^ _u6dfu6e5u6e4u6e8._ۣۢ۟ۧ;
    }

    public static String decode(String in) {
        String hexAlphabet = "";
        String keyAlphabet = "";
        // Each pass appends a hex digit for i to the alphabet, and the decimal text of a random
        // digit XORed with i to the key. For example, 3 ^ 12 = 15 appends "15", so a key entry can
        // be two characters long.
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            keyAlphabet += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream outBuf = new ByteArrayOutputStream(in.length() / 2);
        for (int i = 0; i < in.length(); i += 2) {
            // Each pair of characters forms one byte from the two alphabet positions: "4a" gives 4
            // << 4 | 10 = 74. An odd-length input makes charAt(i + 1) throw.
            int hi = hexAlphabet.indexOf(in.charAt(i)) << 4;
            int lo = hexAlphabet.indexOf(in.charAt(i + 1));
            outBuf.write(hi | lo);
        }
        byte[] raw = outBuf.toByteArray();
        int total = raw.length;
        int klen = keyAlphabet.length();
        // index -1 is out of range, so any non-empty result throws here
        while (total > 0) {
            raw[-1] ^= keyAlphabet.charAt(-1 % klen);
        }
        int pos = 0;
        for (; pos < raw.length; pos = "".length() + 1) {}
        return new String(raw);
    }

    public static int salt = 446;
}
