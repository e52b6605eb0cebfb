/*
 * Static helpers sharing no state: decodeChars XORs a slice of a short array into a string,
 * decodeHex turns hex pairs into bytes and XORs them with a key rebuilt from Math.random per call,
 * so the same input may give different output, and xorConstant mixes a literal with another
 * class's field.
 */
package app.codec3;

import org.fourthline.cling.support.contentdirectory.callback._u6dfu6e0u6e1u6dfu6e4;

public class StringCodec5 {
    public static int seed = -759;

    // XORs len values of arr, starting at off, with k and returns them as characters
    public static java.lang.String decodeChars(short[] arr, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is sign-widened, XORed with k, and cut to 16 bits by the cast; len 0
            // returns an empty string.
            out[i] = (char) (arr[off + i] ^ k);
        }
        return new java.lang.String(out);
    }

    public static int xorConstant() {
        return -125 ^ _u6dfu6e0u6e1u6dfu6e4._۟ۤۢۥۣ;
    }

    // Parses hex digit pairs into bytes, then XORs them with a randomly built key
    public static java.lang.String decodeHex(java.lang.String arr) {
        int index = 0;
        java.lang.String hex = "";
        java.lang.String key = "";
        // hex ends as the lowercase digits for 0 through 14, so indexOf turns 'c' into 12; key
        // collects (random 0..9) ^ i in decimal.
        for (int i = 0; i < 15; i++) {
            java.lang.String prefix = hex;
            hex = new java.lang.StringBuffer().append(prefix).append(java.lang.Integer.toHexString(i)).toString();
            key = new java.lang.StringBuffer().append(key).append(((int) (java.lang.Math.random() * 10.0d)) ^ i).toString();
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(arr.length() / 2);
        for (int i2 = 0; i2 < arr.length(); i2 += 2) {
            // Each pair forms one byte, high digit first: "4a" is (4 << 4) | 10 = 74; odd length
            // throws at charAt(i2 + 1).
            out.write((hex.indexOf(arr.charAt(i2)) << 4) | hex.indexOf(arr.charAt(i2 + 1)));
        }
        byte[] bt = out.toByteArray();
        int strLen = bt.length;
        int keyLen = key.length();
        for (int i3 = 0; i3 < strLen; i3++) {
            // Key chars are digits, so codes 48 to 57 are XORed, cycling by i3 % keyLen.
            bt[i3] = (byte) (bt[i3] ^ key.charAt(i3 % keyLen));
        }
        for (; index < bt.length; index = "".length() + 1) {
        }
        return new java.lang.String(bt);
    }

    public static int hashOf(java.lang.Object o) {
        return o.hashCode();
    }
}
