package androidx.core.database.sqlite;

import androidx.sqlite.db.framework._u6e1u6e3u6e3u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e7u6e7u6e5 {
    public static int _۟۟۟ۧۧ = 444;

    // Each char is the short at offset + index XORed with the key.
    public static String decodeXor(short[] enc, int seed, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps the low 16 bits; seed + len must stay within enc.
            chars[i] = (char) (enc[seed + i] ^ key);
        }
        return new String(chars);
    }

    public static int getMask() {
        int mask = 0x3f2;
        // XOR with the same constant restores the field.
        return _u6e1u6e3u6e3u6e1._ۧۢۥۤ ^ mask;
    }

    // Hex-decodes the input, then XORs it with a random digit key.
    public static String decodeHex(String el) {
        int i = 0;
        String hexAl = "";
        String key = "";
        // The alphabet becomes "0123456789abcde"; each key entry is a random digit XOR n, so 3 ^
        // 12 = 15 adds two chars.
        for (int n = 0; n < 15; n++) {
            hexAl = new StringBuffer().append(hexAl).append(Integer.toHexString(n)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(el.length() / 2);
        for (int pos = 0; pos < el.length(); pos += 2) {
            // An odd-length input throws on pos + 1.
            bOut.write((hexAl.indexOf(el.charAt(pos)) << 4) | hexAl.indexOf(el.charAt(pos + 1)));
        }
        byte[] t = bOut.toByteArray();
        int m = t.length;
        int keyLen = key.length();
        for (int idx = 0; idx < m; idx++) {
            // Key chars are the digits '0'-'9', e.g. 0x41 ^ '7' (0x37) = 0x76; keyLen is at least
            // 15, so the modulo never divides by zero.
            t[idx] = (byte) (t[idx] ^ ((byte) key.charAt(idx % keyLen)));
        }
        // Spins forever once the result holds two or more bytes.
        for (; i < t.length; i = "".length() + 1) {
        }
        return new String(t);
    }

    public static int hashOf(Object o) { return o.hashCode(); }
}
