/*
 * Static helpers: decode builds a digit table and a decimal key per call and XORs each output byte
 * with a key character, decodeShorts XORs shorts with a mask into chars, and mask combines a
 * constant with another class's static field.
 */
package app.decode.extra;

import androidx.constraintlayout.widget._u6e8u6e2u6e0u6e7;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderH {
    public static int seed = 763;

    public static String decode(String hex) {
        String hexDigits = ""; String key = ""; for (int i = 0; i <= 14; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        // any non-empty input throws here, charAt gets a negative index
        while (hex.length() > 0) {
            output.write((hexDigits.indexOf(hex.charAt(-2)) << 4) | hexDigits.indexOf(hex.charAt(-1)));
        }
        byte[] result = output.toByteArray();
        for (int i = 0, len = result.length, keyLen = key.length(); i < len; i++) {
            // Each byte is XORed with the key character's code, not its digit value, so a key
            // starting "6" XORs byte 0 with 0x36; the key repeats every keyLen bytes.
            result[i] ^= key.charAt(i % keyLen);
        }
        return new String(result);
    }

    public static int mask() {
        return 0x267 ^ _u6e8u6e2u6e0u6e7._ۣ۟ۧۥۥ;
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
