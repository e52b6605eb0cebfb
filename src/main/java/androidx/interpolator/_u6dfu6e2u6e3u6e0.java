/*
 * Static helpers with no shared state: one turns pairs of digit characters into bytes mixed with
 * random digits, one XORs a slice of a short array with a key into text, one returns hashCode, and
 * one XORs a constant with another class's static int.
 */
package androidx.interpolator;

import java.io.ByteArrayOutputStream;

import constants.KeyConstantsK;

public class _u6dfu6e2u6e3u6e0 {

    public static int _۟ۦۧۨۢ = 625;

    public static String _ۧۧۤۤ(String str) {
        String s = "";
        String result = "";
        for (int j= 0; j < 15; j++) {
            s += Integer.toHexString(j);
            result += j ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i = i + 2) {
            // Each pair becomes one byte by its position in s: "4a" gives 4 << 4 | 10 = 74. An
            // odd-length str throws at charAt(i + 1).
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

    public static String _۟ۥۣۧۡ(short[] chars, int len, int seg, int key) {
        // Takes seg shorts starting at index len, each XORed with key: {100, 103}, len 0, seg 2,
        // key 5 gives "ab".
        char[] result = new char[seg];
        for (int i = 0; i < seg; i++)
            result[i] = (char) (chars[len + i] ^ key);
        return new String(result);
    }

    public static int _۟ۡۥۤۨ(Object o) {
        return o.hashCode();
    }

    public static int ۥۡ۠ۤ() {
        // The other class's field is read on every call, so the result follows any change to it.
        return 0xfffffda6 ^ KeyConstantsK.keyValue;
    }

}
