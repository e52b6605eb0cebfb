/*
 * Meant to turn hex pairs into bytes XOR'd with a random-derived digit key and return them as a
 * String. xorShorts separately builds a String from a slice of shorts XOR'd with a caller's mask,
 * and mask() mixes a constant with an imported static field. No state passes between the methods.
 */
package com.tencent.tgpa.lite.text;

import com.lormeno.priory.download.launch.u6e6u6e8u6e0u6e3;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

    public static int seed = 464;

    public static String decode(String str) {
        String convert_chars = "";
        String convert_key = "", convert_to_char = "";
        int sum_val;
        byte[] val;

        // The alphabet is "0123456789abcde". Each key part is i XOR a random 0–9, at most 15,
        // appended as decimal text, so the key is 15 to 30 characters.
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

        // Each byte is XOR'd with key character i % j, a digit from 0x30 to 0x39. An empty input
        // gives no bytes and returns "".
        for (int i = 0, j = convert_key.length(); i < val.length; i++) {
            val[i] = (byte) (val[i] ^ convert_key.charAt(i % j));
        }

        return new String(val);
    }

    /**
     * high is a count of shorts from index low. Each short is XOR'd with mask, so 0x44 ^ 5 gives
     * 'A'. A negative high throws.
     */
    public static String xorShorts(short[] words, int low, int high, int mask) {
        char[] buf = new char[high];
        for (int n = 0; n < high; n++) {
            buf[n] = (char) (words[low + n] ^ mask);
        }
        return new String(buf);
    }

    /**
     * The result is 0x3c9 XOR'd with the imported class's static field.
     */
    public static int mask() {
        return 0x3c9 ^ u6e6u6e8u6e0u6e3._ۡۥۣۧ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

}
