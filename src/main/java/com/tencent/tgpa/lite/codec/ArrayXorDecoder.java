/*
 * Converts hex-digit pairs to bytes, XORs them with a freshly drawn digit key, and returns a
 * String. Beside that, xorShorts rebuilds a String from a short slice and a mask, mask() combines
 * a constant with the imported class's static field, and hashOf forwards hashCode. The methods
 * share no state and may be called in any order.
 */
package com.tencent.tgpa.lite.codec;

import com.google.android.material.navigation._u6dfu6e4u6e8u6e6u6e3;

import java.io.ByteArrayOutputStream;

public class ArrayXorDecoder {

    public static int seed = 655;

    /**
     * Each short is sign-extended to int, XOR'd with mask, and cut back to 16 bits by the char
     * cast. A negative high throws NegativeArraySizeException.
     */
    public static String xorShorts(short[] words, int low, int high, int mask) {
        char[] buf = new char[high];
        for (int n = 0; n < high; n++) {
            buf[n] = (char) (words[low + n] ^ mask);
        }
        return new String(buf);
    }

    /**
     * The result is the constant XOR'd with the imported static field, so it varies with that
     * field.
     */
    public static int mask() {
        return 0xfffffebb ^ _u6dfu6e4u6e8u6e6u6e3._ۣۣۤۦ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String str) {
        String convert_chars = "";
        String convert_key = "", convert_to_char = "";
        int sum_val;
        byte[] val;

        // Builds the alphabet without 'f' and the key: for example, i = 5 with random 3 appends
        // "6".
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

        // An empty input yields no bytes here, so the method returns "".
        for (int i = 0, k = convert_key.length(); i < val.length; i++) {
            val[i] = (byte) (val[i] ^ convert_key.charAt(i % k));
        }

        return new String(val);
    }

}
