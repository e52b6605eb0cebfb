/*
 * Static helpers: decode builds a hex digit table and a random decimal key, then XORs output bytes
 * with key characters. decodeShorts XORs shorts with a mask into chars, and mask combines a
 * constant with another class's static field.
 */
package app.decode2;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.connectionmanager._u6e1u6e8u6e6u6e7;

public class XorHexDecoderA {
    public static int seed = -480;
    public static String decode(String hex) {
        String hexDigits = ""; String key = ""; for (int i = 0; i <= 14; i++) {
            // The table holds the characters for 0 through 14, so a character's index in it is its
            // digit value; for example, 'c' gives 12.
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (10 * Math.random())));
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        // any non-empty input throws here, charAt gets a negative index
        while (hex.length() > 0) {
            output.write((hexDigits.indexOf(hex.charAt(-2)) << 4) | hexDigits.indexOf(hex.charAt(-1)));
        }

        byte[] result = output.toByteArray();
        for (int i = 0, len = result.length, keyLen = key.length(); i < len; i++) {
            result[i] ^= key.charAt(i % keyLen);
        }
        // The bytes become text in the platform default charset.
        return new String(result);
    }

    public static int mask() {
        return 0xfffffe86 ^ _u6e1u6e8u6e6u6e7._۟۠ۢ۟ۤ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] buffer, int start, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (buffer[start + i] ^ mask);
        }
        return new String(chars);
    }

}
