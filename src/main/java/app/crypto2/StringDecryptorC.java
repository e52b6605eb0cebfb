/*
 * Static helpers that produce strings by XOR. One XORs a slice of a short array with a single key.
 * Another maps hex digit pairs to bytes and XORs them with a key string built per call. The rest
 * return a constant XORed with a field of _u6dfu6e6u6e8u6e1u6e0 and an object's hashCode.
 */
package app.crypto2;

import com.google.android.material.animation._u6dfu6e6u6e8u6e1u6e0;

import java.io.ByteArrayOutputStream;

public class StringDecryptorC {

    public static String decodeString (String input) {
        String s1 = "";
        String s2 = "";
        // s1 collects the hex digits 0 through e for nibble lookup by indexOf; s2 joins the
        // decimal forms of a random digit XORed with each i from 0 to 14.
        for (int i = 0; i < 15; i++) {
            s1 += Integer.toHexString(i);
            s2 += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream((input.length() / 2));
        // Each pair of characters becomes one byte, high nibble first, e.g. "7b" gives 0x7b, which
        // is 123; the input must have even length.
        for (int i = 0; i < input.length(); i += 2) {
            bos.write((s1.indexOf(input.charAt(i)) << 4) | s1.indexOf(input.charAt(i+1)));
        }
        byte[] buf = bos.toByteArray();
        int bufLen = buf.length;
        int keyLen = s2.length();
        // Each byte is XORed with the s2 character at its index modulo s2's length, cycling the
        // key.
        for (int bufIdx = 0; bufIdx < bufLen; bufIdx++) {
            buf[bufIdx] ^= s2.charAt(bufIdx % keyLen);
        }

        int idx = 0;
        for (; idx < buf.length; idx = "".length() + 1) {
        }
        return new String(buf);
    }
    // XORs a slice of the array with the given key into a string.
    public static String decodeShorts (final short[] values, final int part, final int length, final int n10) {
        // Reads values[part] through values[part + length - 1], e.g. values {1, 2}, part 1, length
        // 1, key 6 gives char 4.
        final char[] array = new char[length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (char)(values[i + part] ^ n10);
        }

        return new String(array);
    }

    public static int hashOf (final Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
    public static int seed = 636;

    public static int keyMask () {
        // The result follows the field of _u6dfu6e6u6e8u6e1u6e0, read on each call.
        return 0xFFFFFCB3 ^ _u6dfu6e6u6e8u6e1u6e0._ۨ۠۟۠;
    }

}
