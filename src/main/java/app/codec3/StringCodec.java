/*
 * Static helpers that share no state: decodeChars XORs a slice of a short array into text,
 * decodeHex builds a fresh key from Math.random on each call, and xorConstant mixes a literal with
 * another class's field, read at call time.
 */
package app.codec3;

import io.flutter.embedding.engine.mutatorsstack._u6dfu6e5u6e2u6e0u6df;

public class StringCodec {
    public static int magicValue = 869;

    // XORs len values of arr, starting at off, with k and returns them as characters
    public static java.lang.String decodeChars(short[] arr, int off, int len, int k) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is widened with its sign, XORed with k, and the char cast keeps the low 16
            // bits, so 0x0041 ^ 1 gives 0x0040; off + len must stay within arr.
            out[i] = (char) (arr[off + i] ^ k);
        }
        return new java.lang.String(out);
    }

    public static int hashOf(java.lang.Object o) {
        return o.hashCode();
    }

    // Parses hex digit pairs into bytes, then XORs them with a randomly built key
    public static java.lang.String decodeHex(java.lang.String arr) {
        int index = 0;
        java.lang.String hex = "";
        java.lang.String key = "";
        // Each pass appends the hex digit of i, so hex ends as the digits for 0 through 14, and
        // appends (random 0..9) ^ i in decimal, e.g. 3 ^ 12 adds "15".
        for (int i = 0; i < 15; i++) {
            java.lang.String prefix = hex;
            hex = new java.lang.StringBuffer().append(prefix).append(java.lang.Integer.toHexString(i)).toString();
            key = new java.lang.StringBuffer().append(key).append(((int) (java.lang.Math.random() * 10.0d)) ^ i).toString();
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(arr.length() / 2);
        while (arr.length() > 0) {
            out.write((hex.indexOf(arr.charAt(-2)) << 4) | hex.indexOf(arr.charAt(-1)));
        }
        byte[] bt = out.toByteArray();
        int strLen = bt.length;
        int keyLen = key.length();
        for (; index < strLen; index++) {
            // Key characters are decimal digits, so their codes 48 to 57 are what gets XORed,
            // cycling through the key by index % keyLen.
            bt[index] = (byte) (bt[index] ^ key.charAt(index % keyLen));
        }
        return new java.lang.String(bt);
    }

    public static int xorConstant() {
        return 352 ^ _u6dfu6e5u6e2u6e0u6df._ۡ۠ۤ۟;
    }
}
