/*
 * Static helpers that produce strings by XOR. One XORs a slice of a short array with a single key.
 * Another maps hex digit pairs to bytes before a key string built per call is applied. The rest
 * return a constant XORed with XorKeyHolderB.key and an object's hashCode.
 */
package app.codec2;

import java.io.ByteArrayOutputStream;

import adcore.XorKeyHolderB;

public class StringDecryptorD {

    // XORs a slice of the array with the given key into a string.
    public static String decodeShorts (final short[] values, final int part, final int length, final int n10) {
        // Reads values[part] through values[part + length - 1], e.g. values {5, 6, 7}, part 0,
        // length 3, key 4 gives chars 1, 2 and 3; a slice past the array end throws
        // ArrayIndexOutOfBoundsException.
        final char[] array = new char[length];
        for (int i = 0; i < array.length; ++i) {
            array[i] = (char)(values[i + part] ^ n10);
        }

        return new String(array);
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

        ByteArrayOutputStream bos = new ByteArrayOutputStream((s.length() / 2));
        // Each pair of characters becomes one byte, high nibble first, e.g. "0c" gives 12; the
        // input must have even length or charAt(i+1) throws.
        for (int i = 0; i < s.length(); i += 2) {
            bos.write((s1.indexOf(s.charAt(i)) << 4) | s1.indexOf(s.charAt(i+1)));
        }
        byte[] buf = bos.toByteArray();
        int bufLen = 0;
        String amendLen = "a";
        int amendCtrLen = 0;

        while (amendLen.length() > 0) {
            amendLen = "";
            amendCtrLen = 0;
            if (amendCtrLen == amendLen.length()) {
                amendLen = "a";
            }
        }
        bufLen = amendLen.length();
        int keyLen = s2.length();
        for (int bufIdx = 0; bufIdx < bufLen; bufIdx++) {
            buf[bufIdx] ^= s2.charAt(bufIdx % keyLen);
        }

        int idx = 0;
        for (; idx < buf.length; idx = "".length() + 1) {
        }
        return new String(buf);
    }

    public static int hashOf (final Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
    public static int seed;

    public static int keyMask() {
        // The result follows XorKeyHolderB.key, read on each call.
        return 0x395 ^ XorKeyHolderB.key;
    }




}
