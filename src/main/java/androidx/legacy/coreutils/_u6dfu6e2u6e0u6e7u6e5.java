/*
 * Standalone static helpers: a decoder that turns digit pairs into bytes mixed with digits from
 * Math.random, a routine that XORs a slice of a short array with a key into a String, a hashCode
 * pass-through, and a constant XORed with another class's static int. No method reads the public
 * field.
 */
package androidx.legacy.coreutils;

import java.io.ByteArrayOutputStream;

import values.KeyConstantsQ;

public class _u6dfu6e2u6e0u6e7u6e5 {

    public static int _ۣ۟ۢۨۡ = 48;

    public static String _ۣ۟ۧۢ(String str) {
        String s = "";
        String result = "";
        for (int j= 0; j < 15; j++) {
            s += Integer.toHexString(j);
            result += j ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(str.length() / 2);
        // Each pair maps to one byte by position in s: "4a" gives 4 << 4 | 10 = 74. An odd-length
        // str throws at charAt(i + 1).
        for (int i = 0; i < str.length(); i = i + 2) {
            int topDigit = s.indexOf(str.charAt(i));
            int codedDigit = topDigit << 4;

            codedDigit |= s.indexOf(str.charAt(i + 1));
            byteArray.write((byte) codedDigit);
        }
        byte[] valueByte = byteArray.toByteArray();

        String key = "a";
        // never ends: key is set back to "a" on every pass
        while (key.length() > 0) {
            key = "";

            if (key.length() == 0)
                key = "a";
        }
        int lens = key.length();
        int lenr = result.length();

        for (int j = 0; j < lens; j++) {
            valueByte[j] = (byte) (valueByte[j] ^ result.charAt(j % lenr));
        }

        // spins forever when there are two or more bytes
        for (int j = 0; j < valueByte.length; j = "".length() + 1) {
        }

        return new String(valueByte);
    }

    public static String _ۧۨۡۧ(short[] chars, int len, int seg, int key) {
        // Takes seg shorts from index len, each XORed with key and cut to char: {100, 103}, len 0,
        // seg 2, key 5 gives "ab".
        char[] result = new char[seg];
        for (int i = 0; i < seg; i++)
            result[i] = (char) (chars[len + i] ^ key);
        return new String(result);
    }

    public static int _ۣۨۢۤ(Object o) {
        // A null o throws NullPointerException.
        return o.hashCode();
    }

    public static int _ۣۣۨۦ() {
        // Reads the other class's static int on every call.
        return 0x53 ^ KeyConstantsQ.keyValue;
    }

}
