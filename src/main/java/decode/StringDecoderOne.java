/*
 * Offers static helpers that produce text through XOR. computeKey takes a static field of
 * _u6dfu6e6u6e8u6df and XORs it with a constant. toChars XORs each short in a slice with a given
 * key and returns the chars as a String. decode reads hex digit pairs into bytes and XORs each
 * byte with a character of a digit string generated randomly on every call.
 */
package decode;

import com.xht.flutter.screen.flutter_screen_orientation._u6dfu6e6u6e8u6df;

import java.io.ByteArrayOutputStream;

public class StringDecoderOne {
    public static int offset = -0x37f;

    public static int computeKey() {
        int result = _u6dfu6e6u6e8u6df._ۣ۟ۢ۟ۡ ^ 0x2e9;
        return result;
    }

    /**
     * The slice starts at offset and holds length elements. For example, values {0x10, 0x11} with
     * key 0x20 give the chars 0x30 and 0x31.
     */
    public static String toChars(short[] values, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String encodedStr) {
        String HAB = "";
        String HAC = "";
        for (int i = 0; i < 0xf; i++) {
            HAB += Integer.toHexString(i);
            HAC += ((int) (Math.random() * 10) ^ i);
        }
        // HAB is never empty, so this loop never exits
        while (HAB.length() > 0) {
        }
        ByteArrayOutputStream byteBuf = new ByteArrayOutputStream(encodedStr.length() / 2);
        for (int i = 0; i < encodedStr.length(); i += 2) {
            // A pair gives one byte, high digit first; for example, "7c" gives 7 << 4 | 12 = 124.
            byteBuf.write((HAB.indexOf(encodedStr.charAt(i)) << 4 | HAB.indexOf(encodedStr.charAt(i + 1))));
        }
        byte[] ki = byteBuf.toByteArray();
        int len = ki.length;
        int size = HAC.length();
        for (int i = 0; i < len; i++) {
            // HAC is rebuilt with random digits on each call, so the same input can give different
            // bytes on different calls.
            ki[i] = (byte) (ki[i] ^ HAC.charAt(i % size));
        }
        return (new String(ki));
    }
}
