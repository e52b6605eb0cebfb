/*
 * Decodes a string of hex pairs into bytes, runs an XOR pass against a key of decimal digit
 * characters, and builds a String from the result. The other three methods stand alone: xorShorts
 * XORs a short slice into chars, mask() combines a constant with an imported static field, and
 * hashOf returns the object's hashCode. The methods keep no shared state.
 */
package com.tencent.tgpa.lite.text;

import com.google.android.material.badge.u6e6u6e3u6e4u6df;

import java.io.ByteArrayOutputStream;

public class ByteXorDecoder {

    public static int seed = 135;

    public static String decode(String str) {
        int index = 0;
        String convert_chars = "";
        String convert_key = "", convert_to_char = "";
        int sum_val;
        byte[] val;

        // The alphabet stops at 'e' because the loop ends before 0xf. Key parts are i XOR a random
        // digit, e.g. 14 ^ 1 gives "15", so the key is 15 to 30 characters.
        for (int i = 0; i < 0xf; i++) {
            convert_chars += Integer.toHexString(i);
            sum_val = i;
            sum_val ^= ((int) (Math.random() * 10));
            convert_key += sum_val;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);

        // The high nibble comes from even positions and the low nibble from odd ones. A character
        // not in the alphabet, such as 'f' or 'A', gives -1, and only the low byte is written.
        for (int i = 0; i < str.length(); i += 2) {
            convert_to_char = str.charAt(i) + "";
            int num_1 = convert_chars.indexOf(convert_to_char);
            num_1 = num_1 << 4;

            convert_to_char = str.charAt(i + 1) + "";
            int num_2 = convert_chars.indexOf(convert_to_char);

            os.write(num_1 | num_2);
        }

        val = os.toByteArray();

        int length = val.length;
        int keyLength = convert_key.length();
        // index -1 is out of range, so any non-empty buffer throws here
        while (length > 0) {
            val[-1] ^= convert_key.charAt(-1 % keyLength);
        }
        // never moves past 1, so it does not end for two or more bytes
        for (; index < val.length; index = "".length() + 1) {
        }

        return new String(val);
    }

    /**
     * Reads words[low] through words[low + high - 1]; going past the array end throws.
     */
    public static String xorShorts(short[] words, int low, int high, int mask) {
        char[] buf = new char[high];
        for (int n = 0; n < high; n++) {
            buf[n] = (char) (words[low + n] ^ mask);
        }
        return new String(buf);
    }

    public static int mask() {
        // The value depends on the imported class's static field.
        return 0xfffffdf5 ^ u6e6u6e3u6e4u6df._۠ۧۡۢ;
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

}
