/*
 * Static helpers that rebuild strings from encoded data: decodeShorts XORs a slice of a short
 * array with one key, and decodeHex reads hex text into bytes. keyMask XORs a static int of the
 * imported class with a constant. Nothing is shared between the methods.
 */
package app.strings;

import com.aliyun.player.bean._u6dfu6e5u6e6u6e3u6e8;

import java.io.ByteArrayOutputStream;

public class XorStringHelper {
    public static int seed = -401;

    public static int hashOf(Object o) {
        // A null o throws NullPointerException.
        return o.hashCode();
    }

    public static String decodeShorts(short[] shortArray, int index, int size, int key) {
        char[] chars = new char[size];
        for (int i = 0; i < size; i++) {
            // Reads shortArray[index] up to shortArray[index + size - 1]; a slice past the end
            // throws ArrayIndexOutOfBoundsException.
            chars[i] = (char) (shortArray[index + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyMask() {
        // XOR is reversible, so XORing the result with the same constant gives back the field's
        // value.
        return _u6dfu6e5u6e6u6e3u6e8._ۤۨ۠ۧ ^ 0xFFFFFDE4;
    }

    public static String decodeHex(String value) {
        String hexDigits = "";
        String keyText = hexDigits;
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            keyText = keyText + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(value.length() / 2);
        for (int i = 0; i < value.length(); i += 2) {
            // Takes two characters per byte with the high digit first, so "3a" gives 58; an
            // odd-length value throws StringIndexOutOfBoundsException.
            byteArrayOutputStream.write((hexDigits.indexOf(value.charAt(i)) << 4) | hexDigits.indexOf(value.charAt(i + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = keyText.length();
        // any non-empty input fails here on the negative index
        while (length > 0) {
            byteArray[-1] ^= keyText.charAt(-1 % keyLength);
        }
        for (int index = 0; index < byteArray.length; index = "".length() + 1) {}
        return new String(byteArray);
    }
}
