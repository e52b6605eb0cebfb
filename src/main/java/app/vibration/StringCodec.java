/*
 * Static helpers that share no state: decodeChars XORs a slice of a short array into a string,
 * decodeHex parses hex digit pairs and builds a key from Math.random on every call, and
 * xorConstant mixes a literal with ByteStringUtils.mask, read when called.
 */
package app.vibration;

import ads.util.ByteStringUtils;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int seed = 719;

    // XORs len values of arr, starting at off, with k and returns them as characters
    public static String decodeChars(short[] arr, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is sign-widened, XORed with k, and cut to 16 bits by the char cast, so
            // 0x0041 ^ 1 gives 0x0040.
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
            // hex gains the digit of i, ending as the digits for 0 through 14, so indexOf maps 'a'
            // to 10; key gains (random 0..9) ^ i in decimal.
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(arr.length() / 2);
        for (int i2 = 0; i2 < arr.length(); i2 += 2) {
            // High digit shifted left four, OR low digit: "4a" becomes (4 << 4) | 10 = 74; an
            // odd-length arr throws at charAt(i2 + 1).
            out.write((hex.indexOf(arr.charAt(i2)) << 4) | hex.indexOf(arr.charAt(i2 + 1)));
        }
        byte[] bt = out.toByteArray();
        String str = "a";
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "a";
            }
        }
        int strLen = str.length();
        int keyLen = key.length();
        for (int i3 = 0; i3 < strLen; i3++) {
            bt[i3] = (byte) (bt[i3] ^ key.charAt(i3 % keyLen));
        }
        for (; index < bt.length; index = "".length() + 1) {
        }
        return new String(bt);
    }

    public static int xorConstant() {
        return -220 ^ ByteStringUtils.mask;
    }
}
