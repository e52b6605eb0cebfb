/*
 * Builds a hex alphabet and a random-derived digit key, then reads hex pairs into bytes, XORs them
 * with the key, and returns a String. xorShorts makes a String from a slice of shorts XOR'd with a
 * mask, mask() combines a constant with an imported static field, and hashOf forwards hashCode.
 * The methods share no state.
 */
package com.tencent.tgpa.lite.text;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.model.message._u6dfu6e0u6dfu6e7;

public class HexXorDecoder {

    public static int seed = -15;

    public static String decode(String str) {
        String convert_chars = "";
        String convert_key = "", convert_to_char = "";
        int sum_val;
        byte[] val;

        // 0xf stops the loop at 14, so 'f' is absent from the alphabet. Key parts such as 12 ^ 3 =
        // 15 add two characters, so the key is 15 to 30 long.
        for (int i = 0; i < 0xf; i++) {
            convert_chars += Integer.toHexString(i);
            sum_val = i;
            sum_val ^= ((int) (Math.random() * 10));
            convert_key += sum_val;
        }
        // the hex alphabet is never empty, so this does not end
        while (convert_chars.length() > 0) {
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);

        // Pairs map to bytes, e.g. "7e" gives 7 << 4 | 14 = 126. An odd length throws at charAt(i
        // + 1).
        for (int i = 0; i < str.length(); i += 2) {
            convert_to_char = str.charAt(i) + "";
            int num_1 = convert_chars.indexOf(convert_to_char);
            num_1 = num_1 << 4;

            convert_to_char = str.charAt(i + 1) + "";
            int num_2 = convert_chars.indexOf(convert_to_char);

            os.write(num_1 | num_2);
        }

        val = os.toByteArray();

        // The key cycles by i % j, so byte 15 of a 15-character key reuses key character 0.
        for (int i = 0, j = convert_key.length(), k = val.length; i < k; i++) {
            val[i] = (byte) (val[i] ^ convert_key.charAt(i % j));
        }

        return new String(val);
    }

    /**
     * Output length equals high. Chars come from words[low + n] ^ mask, truncated to 16 bits.
     */
    public static String xorShorts(short[] words, int low, int high, int mask) {
        char[] buf = new char[high];
        for (int n = 0; n < high; n++) {
            buf[n] = (char) (words[low + n] ^ mask);
        }
        return new String(buf);
    }

    public static int mask() {
        return 0x3d6 ^ _u6dfu6e0u6dfu6e7.ۦۧۡ۟;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

}
