/*
 * Turns encoded data back into strings. decodeHex reads pairs of hex digits into bytes and mixes
 * them with a key built on each call. decodeShorts XORs each short with one key to get a char.
 * hashOf and seedOffset each stand alone. No state is shared between the methods.
 */
package app.codec;

import java.io.ByteArrayOutputStream;

import seed.SeedTable;

public class HexXorCodec {
    public static int keyA = -591;
    public static String decodeHex(String hex) {
        int index = 0;
        String param = "";
        String param2 = "";
        // Builds the digit alphabet "0" to "e" from Integer.toHexString(0..14). It also builds a
        // key of 15 values, each a random digit 0–9 XORed with i and written in decimal, so one
        // step adds one or two characters: 9 ^ 6 adds "15".
        for (int i = 0; i < 15; i++) {
            param = new StringBuffer().append(param).append(Integer.toHexString(i)).toString();
            param2 = new StringBuffer().append(param2).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // "3a" becomes (3 << 4) | 10 = 58. A digit outside the alphabet, such as 'f' or an
            // uppercase letter, gives -1. An input of odd length throws at charAt(i + 1).
            baos.write((param.indexOf(hex.charAt(i)) << 4) | param.indexOf(hex.charAt(i + 1)));
        }

        byte[] result = baos.toByteArray();
        int length = result.length;
        int offset = param2.length();
        // throws for any non-empty result
        while (length > 0) {
            result[-1] = (byte) (result[-1] ^ param2.charAt(-1 % offset));
        }
        // spins forever when result holds more than one byte
        for (; index < result.length; index = "".length() + 1) {
        }
        // An empty input skips every loop and returns an empty string.
        return new String(result);
    }
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // offset + count must not pass the end of data. For example 0x0061 ^ 0x0003 gives the
            // char 0x0062.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
    public static int seedOffset() {
        // The result is SeedTable.seedValue with its low bits flipped by 6.
        return SeedTable.seedValue ^ 6;
    }
}
