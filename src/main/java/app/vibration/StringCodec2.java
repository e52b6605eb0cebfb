/*
 * Static helpers with no shared state: decodeChars XORs a short-array slice into a string,
 * decodeHex parses hex pairs using a key built from Math.random on each call, and xorConstant
 * mixes a literal with XorHexDecoder.mask, read at call time.
 */
package app.vibration;

import java.io.ByteArrayOutputStream;

import decoder.XorHexDecoder;

public class StringCodec2 {
    public static int seed = 372;
    public static int codecValue;

    // XORs len values of arr, starting at off, with k and returns them as characters
    public static String decodeChars(short[] arr, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Sign-extended short XOR k, cut to 16 bits; len 0 gives an empty string.
            out[i] = (char) (arr[off + i] ^ k);
        }
        return new String(out);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // Parses hex digit pairs into bytes, then XORs them with a randomly built key
    public static String decodeHex(String arr) {
        int index = 0;
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            String prefix = hex;
            hex = new StringBuffer().append(prefix).append(Integer.toHexString(i)).toString();
            // key gains (random 0..9) ^ i as decimal text, e.g. 7 ^ 5 adds "2", so it changes from
            // call to call.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(arr.length() / 2);
        for (int i2 = 0; i2 < arr.length(); i2 += 2) {
            // One byte per pair, high digit first: "4a" yields 74; odd length throws at charAt(i2
            // + 1).
            out.write((hex.indexOf(arr.charAt(i2)) << 4) | hex.indexOf(arr.charAt(i2 + 1)));
        }
        byte[] bt = out.toByteArray();
        int strLen = bt.length;
        int keyLen = key.length();
        while (strLen > 0) {
            bt[-1] ^= key.charAt(-1 % keyLen);
        }
        for (; index < bt.length; index = "".length() + 1) {
        }
        return new String(bt);
    }

    public static int xorConstant() {
        return 442 ^ XorHexDecoder.mask;
    }
}
