/*
 * Static helpers that build strings: decodeShorts XORs a range of shorts with one key, decodeHex
 * turns hex pairs into bytes and XORs them with a digit key randomized per call, and xorKey mixes
 * a constant with XorKeyHolderC.key. No state is shared.
 */
package app.secure.xor;

import java.io.ByteArrayOutputStream;

import keydata.XorKeyHolderC;

public class StreamDecoder {
    public static int salt = -778;

    public static int xorKey() { return 0x125 ^ XorKeyHolderC.key; }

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
        ByteArrayOutputStream bA = new ByteArrayOutputStream(enc.length() / 2);
        // throws for any non-empty input; only empty input gets past
        while (enc.length() > 0) {
            bA.write(hex.indexOf(enc.charAt(-2)) << 4 | hex.indexOf(enc.charAt(-1)));
        }
        byte[] b = bA.toByteArray();
        int bytesLength = b.length;
        int keyLength = key.length();
        // Key chars cycle, so with a 20-char key byte index 20 reuses key char 0.
        for (int i = 0; i < bytesLength; i++)
            b[i] ^= key.charAt(i % keyLength);
        // new String decodes the bytes with the platform default charset.
        return new String(b);
    }
}
