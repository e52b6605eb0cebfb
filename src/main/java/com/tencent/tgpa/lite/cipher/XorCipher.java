/*
 * Turns a string of hex-digit pairs into bytes, XORs them with a key of decimal digit characters,
 * and returns the result as a String. xorShorts separately builds a String from a slice of shorts
 * XOR'd with a mask, and mask() supplies an int built from a constant. None of the methods reads
 * another's state.
 */
package com.tencent.tgpa.lite.cipher;

import com.tencent.klevin.lifecycle._u6dfu6e2u6e0u6e7u6e5;

import java.io.ByteArrayOutputStream;

public class XorCipher {

    public static int seed = -65;

    public static String decode(String str) {
        String convert_chars = "";
        String convert_key = "", convert_to_char = "";
        int sum_val;
        byte[] val;

        // The alphabet becomes "0123456789abcde", since 0xf stops before f. Each key part is i XOR
        // a random 0–9 digit, appended in decimal. Because i is 0–14, each part is 0–15 (12 ^ 3
        // gives "15"), so the key holds 15 to 30 digit characters.
        for (int i = 0; i < 0xf; i++) {
            convert_chars += Integer.toHexString(i);
            sum_val = i;
            sum_val ^= ((int) (Math.random() * 10));
            convert_key += sum_val;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);

        // charAt(-2) throws for any non-empty input
        while (str.length() > 0) {
            convert_to_char = str.charAt(-2) + "";
            int num_1 = convert_chars.indexOf(convert_to_char);
            num_1 = num_1 << 4;

            convert_to_char = str.charAt(-1) + "";
            int num_2 = convert_chars.indexOf(convert_to_char);

            os.write(num_1 | num_2);
        }

        val = os.toByteArray();

        // Each byte is XOR'd with a key character '0'–'9' (0x30–0x39), cycling through the key
        // with i % k. Empty input reaches here with no bytes and returns "".
        for (int i = 0, k = convert_key.length(); i < val.length; i++) {
            val[i] = (byte) (val[i] ^ convert_key.charAt(i % k));
        }

        return new String(val);
    }

    /**
     * Copies high values starting at words[low], so high is a count, not an end index. For
     * example, 0x44 ^ 5 gives 'A'. If low + high runs past the array end, the copy throws.
     */
    public static String xorShorts(short[] words, int low, int high, int mask) {
        char[] buf = new char[high];
        for (int n = 0; n < high; n++) {
            buf[n] = (char) (words[low + n] ^ mask);
        }
        return new String(buf);
    }

    public static int mask() {
        return 0xfffffccf ^ _u6dfu6e2u6e0u6e7u6e5._ۣ۟ۤۤۡ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

}
