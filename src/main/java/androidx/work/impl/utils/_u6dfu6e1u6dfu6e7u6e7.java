/*
 * Static helpers that produce strings by XOR. One XORs a slice of a short array with a single key.
 * Another maps hex digit pairs to bytes and XORs them with a key string built per call. The rest
 * return a constant XORed with XorKeyHolderA.key and an object's hashCode.
 */
package androidx.work.impl.utils;

import java.io.ByteArrayOutputStream;

import xorkeys.XorKeyHolderA;

public class _u6dfu6e1u6dfu6e7u6e7 {
    public static int _ۣۡۡۨ = 419;

    public static int _ۣۧ۟۠ (final Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    // XORs a slice of the array with the given key into a string.
    public static String _ۨ۠ۤۧ (final short[] values, final int part, final int length, final int n10) {
        // Reads values[part] through values[part + length - 1], e.g. values {4, 6}, part 0, length
        // 2, key 2 gives chars 6 and 4; reading past the end throws
        // ArrayIndexOutOfBoundsException.
        final char[] array = new char[length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (char)(values[i + part] ^ n10);
        }

        return new String(array);
    }

    public static int _ۨۥۦۡ() {
        // The result follows XorKeyHolderA.key, read on each call.
        return 0xFFFFFC24 ^ XorKeyHolderA.key;
    }

    public static String _ۣۨۧ (String s) {
        String s1 = "";
        String s2 = "";
        // s1 collects the hex digits 0 through e for nibble lookup by indexOf; s2 joins the
        // decimal forms of a random digit XORed with each i from 0 to 14.
        for (int i = 0; i < 15; i++) {
            s1 += Integer.toHexString(i);
            s2 += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream((s.length() / 2));
        while (s.length() > 0) {
            bos.write((s1.indexOf(s.charAt(-2)) << 4) | s1.indexOf(s.charAt(-1)));
        }
        byte[] buf = bos.toByteArray();
        int bufLen = buf.length;
        int keyLen = s2.length();
        // Each byte is XORed with the s2 character at its index modulo s2's length.
        for (int bufIdx = 0; bufIdx < bufLen; bufIdx++) {
            buf[bufIdx] ^= s2.charAt(bufIdx % keyLen);
        }
        return new String(buf);
    }
}
