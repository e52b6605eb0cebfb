/*
 * Static helpers that work alone: a digit-pair decoder whose bytes are XORed with digits from
 * Math.random, a routine that XORs a slice of a short array into text, a hashCode pass-through,
 * and a constant XORed with another class's static int. The public int field is used by none of
 * them.
 */
package androidx.legacy.coreui;

import androidx.core.internal.view._u6dfu6e5u6e8u6e2u6e7;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e7u6e1u6e8 {

    public static int _ۣۤۢۢ = -495;

    public static String _۟ۥۢ۟ۥ(String str) {
        String s = "";
        String result = "";
        // s is built from the hex digits of 0 to 14. result collects fifteen decimal values of j ^
        // (0..9), so it differs between calls.
        for (int j= 0; j < 15; j++) {
            s += Integer.toHexString(j);
            result += j ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i = i + 2) {
            // Pair "30" gives 3 << 4 | 0 = 48.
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

    public static String _ۣۢۧۡ(short[] chars, int len, int seg, int key) {
        // Copies seg shorts from offset len, each XORed with key. The offset and count must stay
        // inside chars.
        char[] result = new char[seg];
        for (int i = 0; i < seg; i++)
            result[i] = (char) (chars[len + i] ^ key);
        return new String(result);
    }

    public static int _ۣۤۨۥ(Object o) {
        return o.hashCode();
    }

    public static int ۥۦۢۨ() {
        // Combines a fixed constant with another class's field, read fresh each call.
        return 0x361 ^ _u6dfu6e5u6e8u6e2u6e7.ۥ۟ۦۡ;
    }

}
