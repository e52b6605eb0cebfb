/*
 * Decodes strings: decodeShorts XORs each short with a key and reads it as a char, and decode
 * turns hex digit pairs into bytes XORed with a mask made anew on each call.
 */
package ad.codec;

import androidx.constraintlayout.widget._u6e8u6e2u6e0u6e7;

import java.io.ByteArrayOutputStream;

public class ByteStringCodec {
    public static int OFFSET = -264;
    /**
     * Reads length shorts starting at offset, so offset + length must stay within the array; for
     * example 0x61 with key 0x01 gives char 0x60.
     */
    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (array[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decode(String str) {
        String hex = "";
        String mask = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            mask += (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // throws for any non-empty input
        while (str.length() > 0) {
            baos.write((hex.indexOf(str.charAt(-2)) << 4 | hex.indexOf(str.charAt(-1))));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int maskLength = mask.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= mask.charAt(i % maskLength);
        }
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seedValue() {
        // The result is the constant XORed with that field's value at the moment of the call.
        return 0x339 ^ _u6e8u6e2u6e0u6e7._ۣ۟ۧۥۥ;
    }
}
