/*
 * Static helpers without shared state: one builds bytes from str and XORs them with random digits,
 * one XORs a slice of a short array into a String, one returns hashCode, and one XORs a constant
 * with another class's static int.
 */
package androidx.legacy.coreui;

import com.teltario.msa.sdid._u6e7u6e2u6e5u6df;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e8u6e2u6e8 {

    public static int _ۢۧ۟ۨ = -474;

    public static String _۟۠ۥۤۧ(String str) {
        String s = "";
        String result = "";
        for (int j= 0; j < 15; j++) {
            s += Integer.toHexString(j);
            result += j ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(str.length() / 2);
        // throws on any non-empty input because of the negative indexes
        while (str.length() > 0) {
            int topDigit = s.indexOf(str.charAt(-2));
            int codedDigit = topDigit << 4;

            codedDigit |= s.indexOf(str.charAt(-1));
            byteArray.write((byte) codedDigit);
        }
        // An empty str skips the loop, so valueByte is empty and the method returns "".
        byte[] valueByte = byteArray.toByteArray();

        int lens = valueByte.length;
        int lenr = result.length();

        // Byte j is XORed with result.charAt(j % lenr), so keys repeat once the bytes outnumber
        // the characters of result.
        for (int j = 0; j < lens; j++) {
            valueByte[j] = (byte) (valueByte[j] ^ result.charAt(j % lenr));
        }

        return new String(valueByte);
    }

    public static String _ۣ۠ۢ۟(short[] chars, int len, int seg, int key) {
        // Example: {100, 103}, len 0, seg 2, key 5 gives "ab", since 100 ^ 5 = 97 and 103 ^ 5 =
        // 98.
        char[] result = new char[seg];
        for (int i = 0; i < seg; i++)
            result[i] = (char) (chars[len + i] ^ key);
        return new String(result);
    }

    public static int ۥۣ۠ۨ(Object o) {
        return o.hashCode();
    }

    public static int _ۣۥۥ۟() {
        return 0xc0 ^ _u6e7u6e2u6e5u6df._ۧۦۥۤ;
    }

}
