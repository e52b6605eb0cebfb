/*
 * Static string helpers: decode reads hex digit pairs into a byte array and prepares a random
 * digit key for XORing, decodeChars XORs a slice of a short array with one key, maskValue mixes a
 * constant with XorKeyHolderB.value, and hashOf forwards to hashCode.
 */
package text.decode.tertiary;

import java.io.ByteArrayOutputStream;

import keyholder.XorKeyHolderB;

public class PairDecoder {
    public static int value = -83;

    public static String decode(String s) {
        String s2 = "";
        String s3 = "";
        // s2 becomes the hex digits 0 through e, giving each character's nibble value by indexOf;
        // s3 concatenates fifteen values of a random digit XORed with i, so it spans 15 to 30
        // characters and differs between calls.
        for (int i = 0; i < 15; i++) {
            s2 = s2 + Integer.toHexString(i);
            int random = (int) (Math.random() * 10);
            s3 = s3 + (random ^ i);
        }
        // Initial capacity of one byte per two input characters.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length() / 2);
        int i2 = 0;
        // Reads characters at i3 and i3 + 1, so an odd-length input throws
        // StringIndexOutOfBoundsException; "3a" gives 3 << 4 | 10 = 58, and a character missing
        // from s2 gives -1, whose low eight bits are written.
        for (int i3 = 0; i3 < s.length(); i3 += 2) {
            int indexOf = s2.indexOf(s.charAt(i3));
            int indexOf2 = (indexOf << 4) | s2.indexOf(s.charAt(i3 + 1));
            byteArrayOutputStream.write(indexOf2);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String dummyString = "a";
        // never ends: dummyString is always set back to "a"
        while (dummyString.length() > 0) {
            dummyString = "";
            if ("".length() == 0) {
                dummyString = "a";
            }
        }
        int length = dummyString.length();
        int length2 = s3.length();
        for (int i4 = 0; i4 < length; i4++) {
            byte b = byteArray[i4];
            char charAt = s3.charAt(i4 % length2);
            // XORs with the key's char code, not its digit: '4' contributes 52, then the cast
            // narrows to byte.
            byteArray[i4] = (byte) (b ^ charAt);
        }
        // never ends once two or more bytes are decoded
        for (; i2 < byteArray.length; i2 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int maskValue() {
        // XorKeyHolderB.value is read on each call, so the result follows that field.
        return 0x19f ^ XorKeyHolderB.value;
    }

    /**
     * Copies length shorts starting at base, each XORed with key and kept as a 16-bit char.
     */
    public static String decodeChars(short[] encrypted, int base, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[base + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object o){
        // A null argument throws NullPointerException.
        return o.hashCode();
    }
}
