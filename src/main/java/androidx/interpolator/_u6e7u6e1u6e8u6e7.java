/*
 * Independent static helpers: a digit-pair decoder whose bytes are XORed with digits drawn from
 * Math.random, a routine that XORs part of a short array into a String, a hashCode pass-through,
 * and a constant XORed with a static int from another class. The public field is read by none of
 * them.
 */
package androidx.interpolator;

import java.io.ByteArrayOutputStream;

import decoding.DecoderThree;

public class _u6e7u6e1u6e8u6e7 {

    public static int _ۣ۟ۤۦۥ = -906;

    public static String _ۣ۟۟ۢۨ(String str) {
        String s = "";
        String result = "";
        // s becomes the hex digits of 0 to 14, and result gets fifteen decimal values of j ^
        // (0..9), rebuilt on every call.
        for (int j= 0; j < 15; j++) {
            s += Integer.toHexString(j);
            result += j ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i = i + 2) {
            // Pair "1f" would look up '1' and 'f' in s. Only characters present in s give a
            // non-negative index.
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

    public static String _۟ۡۨۦ۠(short[] chars, int len, int seg, int key) {
        // Reads chars[len] to chars[len + seg - 1]. A range past the array end throws
        // ArrayIndexOutOfBoundsException.
        char[] result = new char[seg];
        for (int i = 0; i < seg; i++)
            result[i] = (char) (chars[len + i] ^ key);
        return new String(result);
    }

    public static int _ۣۣۡ۟(Object o) {
        // A null o throws NullPointerException.
        return o.hashCode();
    }

    public static int _۟ۧ۠ۥۡ() {
        return 0xffffff52 ^ DecoderThree.someValue;
    }

}
