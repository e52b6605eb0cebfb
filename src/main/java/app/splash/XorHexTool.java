/*
 * Static helpers that rebuild strings: decodeShorts XORs a slice of a short array with one key,
 * and decodeHex parses hex text into bytes before XORing them with a key text. keyMask XORs a
 * static int of the imported class with a constant. No method touches shared state, so the order
 * of calls does not matter.
 */
package app.splash;

import io.flutter.embedding.engine.plugins.contentprovider._u6dfu6e4u6e8u6e2u6e2;

import java.io.ByteArrayOutputStream;

public class XorHexTool {
    public static int seed = -492;

    public static String decodeShorts(short[] input, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the short at offset + i XORed with key, for example 72 ^ 1 = 73, and a
            // negative length throws NegativeArraySizeException.
            chars[i] = (char) (input[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyMask() {
        return _u6dfu6e4u6e8u6e2u6e2.ۥۣ۠ۡ ^ 0x000003E6;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String input) {
        String validChars = "";
        String ivTexts = "";

        for (int i = 0; i < 15; i = i + 1) {
            // Builds the digit string from the hex text of 0 through 14, which is "0" to "9"
            // followed by "a" to "e".
            validChars = validChars + Integer.toHexString(i);
            ivTexts = ivTexts + (i ^ (int)(Math.random() * 10));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i = i + 2) {
            int firstCharIndex = validChars.indexOf(input.charAt(i));
            int secondCharIndex = validChars.indexOf(input.charAt(i + 1));
            // Two input characters make one byte, so "3a" gives (3 << 4) | 10 = 58; an odd-length
            // input throws on charAt(i + 1).
            stream.write((byte)((firstCharIndex << 4) | secondCharIndex));
        }

        byte[] data = stream.toByteArray();
        // flag is set back to "a" on every pass, so this never ends
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int length = flag.length();
        for (int i = 0; i < length; i = i + 1) {
            data[i] = (byte)(data[i] ^ ivTexts.charAt(i % ivTexts.length()));
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {}

        return new String(data);
    }
}
