/*
 * Independent static helpers: one decodes hex-style digit pairs into bytes and XORs all of them
 * with cycled random digits, one XORs a slice of a short array into text, one forwards hashCode,
 * and one XORs a constant with another class's static int.
 */
package androidx.legacy.coreutils;

import java.io.ByteArrayOutputStream;

import app.cache.TextDecoder;

public class _u6e0u6dfu6e8u6e1 {

    public static int _ۤۤۨ۠ = -997;

    public static String _۟ۢۢۨۦ(String str) {
        String s = "";
        String result = "";
        for (int j= 0; j < 15; j++) {
            s += Integer.toHexString(j);
            result += j ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(str.length() / 2);
        // "4a30" gives bytes 74 and 48. An odd-length str throws at charAt(i + 1).
        for (int i = 0; i < str.length(); i = i + 2) {
            int topDigit = s.indexOf(str.charAt(i));
            int codedDigit = topDigit << 4;

            codedDigit |= s.indexOf(str.charAt(i + 1));
            byteArray.write((byte) codedDigit);
        }
        byte[] valueByte = byteArray.toByteArray();

        int lens = valueByte.length;
        int lenr = result.length();

        // All bytes are XORed with result's characters in turn. Since result comes from
        // Math.random, output for one str can change between calls.
        for (int j = 0; j < lens; j++) {
            valueByte[j] = (byte) (valueByte[j] ^ result.charAt(j % lenr));
        }

        // spins forever when there are two or more bytes
        for (int j = 0; j < valueByte.length; j = "".length() + 1) {
        }

        return new String(valueByte);
    }

    public static String _ۤۨ(short[] chars, int len, int seg, int key) {
        // Reads chars[len + i] for i below seg. The key's low 16 bits survive the char cast.
        char[] result = new char[seg];
        for (int i = 0; i < seg; i++)
            result[i] = (char) (chars[len + i] ^ key);
        return new String(result);
    }

    public static int _۟ۦۦۦۦ(Object o) {
        return o.hashCode();
    }

    public static int ۥ۠ۢۥ() {
        // The field is read each time the method runs.
        return 0x14f ^ TextDecoder.textValue;
    }

}
