/*
 * Static helpers that turn encoded data into strings. decodeShorts XORs a slice of a short array
 * with an int and builds chars from the results, resolveKey XORs a constant with a key held in
 * ByteStringDecoder, and hashOf returns the argument's hashCode. decodeHex builds a hex alphabet
 * and a random per-call key before a pair-reading loop.
 */
package app.util.strdecode;

import app.codec.secondary.ByteStringDecoder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderA {

    public static int seed = -192 + 128;
    public static String decodeShorts(short[] shorts, int i, int length, int p1) {
        char[] chars = new char[length];

        for(int j = 0; j < length; ++j) {
            // The XOR result is cast to char, keeping its low 16 bits. The slice runs from index i
            // for length values, and reading past the array throws ArrayIndexOutOfBoundsException.
            chars[j] = (char)(shorts[i + j] ^ p1);
        }

        return new String(chars);
    }

    public static int resolveKey() {
        return 0xfffffea1 ^ ByteStringDecoder.key;
    }



    public static String decodeHex(String str) {
        String s = "";
        String key = "";
        // The alphabet is "0123456789abcde": 15 digits, so 'f' is absent. The key comes from
        // Math.random and differs on each call.
        for (int i = 0; i < 15; i++) {
            s = s + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10));
        }
        // For an empty input both loops are skipped and the result is an empty string.
        ByteArrayOutputStream bin = new ByteArrayOutputStream(str.length() / 2);
        // Throws on any non-empty input: negative indexes are never valid.
        while (str.length() > 0) {
            int i = (s.indexOf(str.charAt(-2)) << 4) | s.indexOf(str.charAt(-1));
            bin.write(i);
        }
        byte[] buf = bin.toByteArray();

        for (int i = 0, l = buf.length, kl = key.length(); i < l; i++) {
            buf[i] ^= key.charAt(i % kl);
        }
        // Uses the platform's default charset.
        return new String(buf);
    }


    public static int hashOf(Object p1) {
        return p1.hashCode();
    }


}
