/*
 * Static helpers for decoding strings: decodeShorts XORs a range of shorts with one key into
 * chars, decodeHex parses hex pairs into bytes and XORs each with a digit of a key built at random
 * per call, and xorKey combines a constant with another class's static field.
 */
package app.secure.xor;

import androidx.core.view.accessibility._u6e8u6e0u6dfu6e6;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoder {
    public static int salt = 96;

    public static int xorKey() { return 0xfffffcf2 ^ _u6e8u6e0u6dfu6e6._ۣ۠ۥ۠; }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] a, int s, int l, int k) {
        char[] r = new char[l];
        for (int i = 0; i < l; i++)
            r[i] = (char) (a[s + i] ^ k);
        return new String(r);
    }


    public static String decodeHex(String enc) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        // never ends: hex is never empty here
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream bA = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // Writes one byte per pair from its low eight bits, e.g. "1b" gives 1 << 4 | 11 = 27.
            bA.write(hex.indexOf(enc.charAt(i)) << 4 | hex.indexOf(enc.charAt(i + 1)));
        }
        byte[] b = bA.toByteArray();
        int bytesLength = b.length;
        int keyLength = key.length();
        for (int i = 0; i < bytesLength; i++)
            b[i] ^= key.charAt(i % keyLength);
        return new String(b);
    }
}
