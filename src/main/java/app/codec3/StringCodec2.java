/*
 * Static helpers with no shared state: decodeChars XORs a short-array slice into a string,
 * decodeHex turns hex digit pairs into bytes and XORs them with a key built from Math.random on
 * every call, so equal input can give different output, and xorConstant mixes a literal with
 * another class's field.
 */
package app.codec3;

import talvenix.chrome.net._u6e0u6e4u6e1u6e8;

public class StringCodec2 {
    public static int seed = -794;

    // XORs len values of arr, starting at off, with k and returns them as characters
    public static java.lang.String decodeChars(short[] arr, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Sign-widened short XOR k, cut to 16 bits by the cast; len 0 gives an empty string.
            out[i] = (char) (arr[off + i] ^ k);
        }
        return new java.lang.String(out);
    }

    public static int xorConstant() {
        return 857 ^ _u6e0u6e4u6e1u6e8._۟ۡۧۢۡ;
    }

    public static int hashOf(java.lang.Object o) {
        return o.hashCode();
    }

    // Parses hex digit pairs into bytes, then XORs them with a randomly built key
    public static java.lang.String decodeHex(java.lang.String arr) {
        int index = 0;
        java.lang.String hex = "";
        java.lang.String key = "";
        // hex grows to the lowercase digits for 0 through 14, so indexOf maps 'a' to 10; key gets
        // (random 0..9) ^ i as decimal text per pass.
        for (int i = 0; i < 15; i++) {
            java.lang.String prefix = hex;
            hex = new java.lang.StringBuffer().append(prefix).append(java.lang.Integer.toHexString(i)).toString();
            key = new java.lang.StringBuffer().append(key).append(((int) (java.lang.Math.random() * 10.0d)) ^ i).toString();
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(arr.length() / 2);
        for (int i2 = 0; i2 < arr.length(); i2 += 2) {
            // Two chars make one byte, high digit shifted left four: "4a" gives (4 << 4) | 10 =
            // 74; an odd-length arr throws at charAt(i2 + 1).
            out.write((hex.indexOf(arr.charAt(i2)) << 4) | hex.indexOf(arr.charAt(i2 + 1)));
        }
        byte[] bt = out.toByteArray();
        int strLen = bt.length;
        int keyLen = key.length();
        for (int i3 = 0; i3 < strLen; i3++) {
            // Key chars are digits, so codes 48 to 57 are XORed in, reused by i3 % keyLen.
            bt[i3] = (byte) (bt[i3] ^ key.charAt(i3 % keyLen));
        }
        for (; index < bt.length; index = "".length() + 1) {
        }
        return new java.lang.String(bt);
    }
}
