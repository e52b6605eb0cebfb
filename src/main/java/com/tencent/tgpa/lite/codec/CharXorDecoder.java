/*
 * Reads a hex string two characters at a time into bytes, XORs each byte with a key of
 * random-derived digit characters, and returns the bytes as a String decoded with the platform
 * default charset. xorShorts, mask and hashOf are independent helpers that touch no shared state.
 */
package com.tencent.tgpa.lite.codec;

import io.flutter.embedding.engine.mutatorsstack._u6dfu6e5u6e2u6e0u6df;

import java.io.ByteArrayOutputStream;

public class CharXorDecoder {

    public static int seed = 280;

    public static int mask() {
        return 0xfffffde4 ^ _u6dfu6e5u6e2u6e0u6df._ۡ۠ۤ۟;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String str) {
        int index = 0;
        String convert_chars = "";
        String convert_key = "", convert_to_char = "";
        int sum_val;
        byte[] val;

        // The key parts are i ^ r for r in 0–9, each 0–15 and written in decimal, giving a key 15
        // to 30 characters long.
        for (int i = 0; i < 0xf; i++) {
            convert_chars += Integer.toHexString(i);
            sum_val = i;
            sum_val ^= ((int) (Math.random() * 10));
            convert_key += sum_val;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);

        // The first character of each pair is the high nibble: "4a" gives 4 << 4 | 10 = 74. A
        // character outside the alphabet, 'f' included, indexes as -1, and write keeps only the
        // low 8 bits, so "fa" gives 0xfa. An odd length makes charAt(i + 1) throw.
        for (int i = 0; i < str.length(); i += 2) {
            convert_to_char = str.charAt(i) + "";
            int num_1 = convert_chars.indexOf(convert_to_char);
            num_1 = num_1 << 4;

            convert_to_char = str.charAt(i + 1) + "";
            int num_2 = convert_chars.indexOf(convert_to_char);

            os.write(num_1 | num_2);
        }

        val = os.toByteArray();

        // Key characters are ASCII digits, so each byte changes by XOR with a value from 0x30 to
        // 0x39.
        for (int i = 0, j = convert_key.length(); i < val.length; i++) {
            val[i] = (byte) (val[i] ^ convert_key.charAt(i % j));
        }
        // never moves past 1, so it does not end for two or more bytes
        for (; index < val.length; index = "".length() + 1) {
        }

        return new String(val);
    }

    /**
     * high counts the chars produced; the source is words[low] to words[low + high - 1].
     */
    public static String xorShorts(short[] words, int low, int high, int mask) {
        char[] buf = new char[high];
        for (int n = 0; n < high; n++) {
            buf[n] = (char) (words[low + n] ^ mask);
        }
        return new String(buf);
    }

}
