/*
 * Static helpers that build strings from encoded data: decodeShorts XORs a slice of shorts with
 * one key, decodeHex reads hex digit pairs into bytes to be XORed with a random digit key, and
 * xorKey mixes a constant with another class's static field. Nothing is shared between calls.
 */
package app.secure.bytes;

import java.io.ByteArrayOutputStream;

import app.codec9.XorHexDecoderE;

public class ByteStringDecoder {
    public static int mask = -471;

    public static int xorKey() { return 0xfffffc50 ^ XorHexDecoderE.key; }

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
        // Builds the alphabet "0123456789abcde" and a key of 15 to 30 digits, since a random digit
        // XOR i, say 7 ^ 9 = 14, can add two chars.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bA = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            bA.write(hex.indexOf(enc.charAt(i)) << 4 | hex.indexOf(enc.charAt(i + 1)));
        }
        byte[] b = bA.toByteArray();
        // never ends: k is set back to "a" on every pass
        String k = "a";
        while (k.length() > 0) {
            k = "";
            if ("".length() == 0)
                k = "a";
        }
        int kLength = k.length();
        int keyLength = key.length();
        for (int i = 0; i < kLength; i++)
            b[i] ^= key.charAt(i % keyLength);
        // never ends once there is more than one byte
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }
}
