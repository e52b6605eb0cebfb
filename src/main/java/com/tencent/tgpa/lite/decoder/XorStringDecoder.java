/*
 * Parses hex-digit pairs into a byte buffer, then applies a digit-key XOR pass and returns the
 * bytes as a String. The key is rebuilt from Math.random on every call. xorShorts builds a String
 * from XOR'd shorts, mask() mixes a constant with an outside static field, and hashOf delegates to
 * hashCode. No method depends on another's call.
 */
package com.tencent.tgpa.lite.decoder;

import io.flutter.embedding.engine.plugins.shim._u6dfu6e6u6e0u6e5u6e1;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static int seed = -385;

    public static String decode(String str) {
        int index = 0;
        String convert_chars = "";
        String convert_key = "", convert_to_char = "";
        int sum_val;
        byte[] val;

        // i runs 0–14, so the alphabet is "0123456789abcde". Each key part i ^ (0–9) is at most
        // 15; for example, 8 ^ 7 appends "15".
        for (int i = 0; i < 0xf; i++) {
            convert_chars += Integer.toHexString(i);
            sum_val = i;
            sum_val ^= ((int) (Math.random() * 10));
            convert_key += sum_val;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream(str.length() / 2);

        // Each pair gives one byte: "3c" gives 3 * 16 + 12 = 60. An odd-length string throws at
        // charAt(i + 1).
        for (int i = 0; i < str.length(); i += 2) {
            convert_to_char = str.charAt(i) + "";
            int num_1 = convert_chars.indexOf(convert_to_char);
            num_1 = num_1 << 4;

            convert_to_char = str.charAt(i + 1) + "";
            int num_2 = convert_chars.indexOf(convert_to_char);

            os.write(num_1 | num_2);
        }

        val = os.toByteArray();

        // Empty input leaves length 0, so both following loops are skipped and "" is returned.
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

    public static String xorShorts(short[] words, int low, int high, int mask) {
        char[] buf = new char[high];
        for (int n = 0; n < high; n++) {
            buf[n] = (char) (words[low + n] ^ mask);
        }
        return new String(buf);
    }

    /**
     * The result is the constant XOR'd with the imported class's static field.
     */
    public static int mask() {
        return 0xfffffcbb ^ _u6dfu6e6u6e0u6e5u6e1._۟۟ۨۡۧ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

}
