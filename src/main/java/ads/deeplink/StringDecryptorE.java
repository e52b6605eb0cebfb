/*
 * Static helpers that rebuild text by XOR. One XORs a slice of a short array with a single key.
 * Another turns a string of hex digit pairs into bytes and XORs them with a key string built
 * inside the method. The rest give a mask from XorKeyHolderC.key and an object's hashCode.
 */
package ads.deeplink;

import java.io.ByteArrayOutputStream;

import xormasks.XorKeyHolderC;

public class StringDecryptorE {
    public static int salt = -213;

    // XORs a slice of the array with the given key into a string.
    public static String decodeShorts (final short[] values, final int part, final int length, final int n10) {
        // Reads values[part] through values[part + length - 1], e.g. values {10, 11, 12}, part 1,
        // length 2, key 3 gives chars 8 and 15; a slice past the array end throws
        // ArrayIndexOutOfBoundsException.
        final char[] array = new char[length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (char)(values[i + part] ^ n10);
        }

        return new String(array);
    }

    public static int keyMask() {
        // The result follows XorKeyHolderC.key, which is read on each call.
        return 0xFFFFFE59 ^ XorKeyHolderC.key;
    }

    public static int hashOf (final Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }


    public static String decodeString (String s) {
        String s1 = "";
        String s2 = "";
        // s1 collects the hex digits 0 through e, so indexOf gives a character's nibble value; s2
        // joins, for each i from 0 to 14, the decimal form of a random digit XORed with i.
        for (int i = 0; i < 15; i++) {
            s1 += Integer.toHexString(i);
            s2 += ((int) (Math.random() * 10) ^ i);
        }

        while (s1.length() > 0) {

        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream((s.length() / 2));
        // Each pair of characters becomes one byte, high nibble first, e.g. "3a" gives 0x3a, which
        // is 58; the input must have even length or charAt(i+1) throws.
        for (int i = 0; i < s.length(); i += 2) {
            bos.write((s1.indexOf(s.charAt(i)) << 4) | s1.indexOf(s.charAt(i+1)));
        }
        byte[] buf = bos.toByteArray();
        int bufLen = buf.length;
        int keyLen = s2.length();
        // Each byte is XORed with the s2 character at its index modulo s2's length, cycling the
        // key.
        for (int bufIdx = 0; bufIdx < bufLen; bufIdx++) {
            buf[bufIdx] ^= s2.charAt(bufIdx % keyLen);
        }
        return new String(buf);
    }
}
