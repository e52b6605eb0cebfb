/*
 * Static helpers: decodeShorts maps a slice of shorts to chars by XOR with a mask, decode works on
 * hex text with a key built per call, and mask derives an int from a constant and another class's
 * static field.
 */
package app.decode.alt;

import com.bun.miitmdid.provider.lenovo._u6dfu6e5u6e7u6e6;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderD {
    public static int seed = -248;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] buffer, int start, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < chars.length; i++) {
            // The XOR result keeps its low 16 bits as the char, so 0x41 with mask 3 gives 'B'; a
            // negative count, or start + count past the array end, throws.
            chars[i] = (char) (buffer[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decode(String hex) {
        String hexDigits = ""; String key = ""; for (int i = 0; i <= 14; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (10 * Math.random())));
        }
        // never ends: hexDigits always holds 15 characters
        while (hexDigits.length() > 0) { }

        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            output.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }
        byte[] result = output.toByteArray();
        for (int i = 0, len = result.length, keyLen = key.length(); i < len; i++) {
            result[i] ^= key.charAt(i % keyLen);
        }
        return new String(result);
    }


    public static int mask() {
        return 0xfffffc36 ^ _u6dfu6e5u6e7u6e6._۠ۨۧۧ;
    }
}
