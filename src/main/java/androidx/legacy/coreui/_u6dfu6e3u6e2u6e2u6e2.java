/*
 * Static helpers that share no state: a decoder that reads hex-style digit pairs into bytes and
 * XORs every byte with cycled random digits, a routine turning an XORed short-array slice into a
 * String, a hashCode pass-through, and a constant XORed with another class's static int.
 */
package androidx.legacy.coreui;

import com.tencent.klevin.download.b.s._u6e2u6e6u6e7u6e6;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6e2u6e2u6e2 {

    public static int _ۨ۠ۥۤ = 549;

    public static String _۟ۡۡۡۧ(String str) {
        String s = "";
        String result = "";
        for (int j= 0; j < 15; j++) {
            s += Integer.toHexString(j);
            result += j ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(str.length() / 2);
        // Example: "4a30" yields bytes 74 and 48 before the XOR step.
        for (int i = 0; i < str.length(); i = i + 2) {
            int topDigit = s.indexOf(str.charAt(i));
            int codedDigit = topDigit << 4;

            codedDigit |= s.indexOf(str.charAt(i + 1));
            byteArray.write((byte) codedDigit);
        }
        byte[] valueByte = byteArray.toByteArray();

        int lens = valueByte.length;
        int lenr = result.length();

        // Every byte is XORed with a character of result, cycling through j % lenr. Because result
        // is rebuilt from Math.random on every call, the same str can give different output.
        for (int j = 0; j < lens; j++) {
            valueByte[j] = (byte) (valueByte[j] ^ result.charAt(j % lenr));
        }

        // spins forever when there are two or more bytes
        for (int j = 0; j < valueByte.length; j = "".length() + 1) {
        }

        return new String(valueByte);
    }

    public static String _۟ۤ۠ۤۤ(short[] chars, int len, int seg, int key) {
        // Each short is XORed with key and narrowed to char, keeping the low 16 bits.
        char[] result = new char[seg];
        for (int i = 0; i < seg; i++)
            result[i] = (char) (chars[len + i] ^ key);
        return new String(result);
    }

    public static int _ۨۤ۟(Object o) {
        return o.hashCode();
    }

    public static int _۠ۨۨ۟() {
        return 0xfffffd5b ^ _u6e2u6e6u6e7u6e6._ۡۡۥۥ;
    }

}
