/*
 * Static string helpers: decode turns pairs of hex digits into bytes and XORs them with a digit
 * key rebuilt from Math.random on every call, decodeChars XORs a slice of a short array with one
 * key, maskValue mixes a constant with another class's static field, and hashOf forwards to
 * hashCode.
 */
package text.decode.primary;

import com.obbezo.wire.okio._u6e4u6e8u6e8u6e3;

import java.io.ByteArrayOutputStream;

public class PrimaryStringCodec {
    public static int value = 252;

    /**
     * Delegates to the object's own hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object o){
        return o.hashCode();
    }

    public static String decode(String s) {
        String s2 = "";
        String s3 = "";
        // s2 ends as the fifteen hex digits 0 through e, so indexOf yields a digit's nibble value;
        // s3 joins fifteen numbers, each a random digit 0-9 XORed with i (0 to 15), so it is 15 to
        // 30 characters long.
        for (int i = 0; i < 15; i++) {
            s2 = s2 + Integer.toHexString(i);
            int random = (int) (Math.random() * 10);
            s3 = s3 + (random ^ i);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        // throws for any non-empty input
        while (s.length() > 0) {
            int indexOf = s2.indexOf(s.charAt(-2));
            byteArrayOutputStream.write((indexOf << 4) | s2.indexOf(s.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = s3.length();
        for (int i2 = 0; i2 < length; i2++) {
            // XORs with the key character's char code, not its digit value: '7' contributes 55,
            // and the cast keeps the low eight bits.
            byteArray[i2] = (byte) ((s3.charAt(i2 % length2) ^ byteArray[i2]));
        }
        return new String(byteArray);
    }

    /**
     * Each output char is the low 16 bits of a short XORed with key, e.g. 0x61 ^ 3 gives 0x62;
     * base + length past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] encrypted, int base, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[base + i] ^ key);
        }
        return new String(chars);
    }

    public static int maskValue() {
        return 0x384 ^ _u6e4u6e8u6e8u6e3._ۡۢ۠ۨ;
    }
}
