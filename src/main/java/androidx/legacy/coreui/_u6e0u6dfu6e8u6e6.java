/*
 * Static helpers with no shared state: one converts digit pairs into bytes combined with random
 * digits, one XORs a run of shorts with a key into a String, one forwards hashCode, and one XORs a
 * fixed constant with another class's static int.
 */
package androidx.legacy.coreui;

import java.io.ByteArrayOutputStream;

import app.text2.ByteStringCodec;

public class _u6e0u6dfu6e8u6e6 {

    public static int _۟ۦۤۤۡ = 236;

    public static String _ۣ۟ۡۧۨ(String str) {
        String s = "";
        String result = "";
        for (int j= 0; j < 15; j++) {
            s += Integer.toHexString(j);
            result += j ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(str.length() / 2);
        // One byte per pair, high digit first: "4a" gives 4 << 4 | 10 = 74. The length of str must
        // be even, or charAt(i + 1) throws.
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

    public static String _ۧ۟ۨ۟(short[] chars, int len, int seg, int key) {
        // Reads seg entries from index len: {100, 103}, len 0, seg 2, key 5 gives "ab". A negative
        // seg throws NegativeArraySizeException.
        char[] result = new char[seg];
        for (int i = 0; i < seg; i++)
            result[i] = (char) (chars[len + i] ^ key);
        return new String(result);
    }

    public static int _ۤۥۢ۟(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    public static int _۟۟ۥۤۨ() {
        // The static field is read on each call.
        return 0x1bb ^ ByteStringCodec.codeValue;
    }

}
