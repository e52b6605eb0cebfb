/*
 * Static string helpers: decode builds a hex alphabet and a random digit key, then turns hex pairs
 * into bytes XORed with that key; decodeChars XORs part of a short array with one key, maskValue
 * mixes a constant with DecoderF.value, and hashOf forwards to hashCode.
 */
package text.decode.secondary;

import textcodec.variants.DecoderF;

import java.io.ByteArrayOutputStream;

public class TertiaryStringCodec {
    public static int value = -903;

    public static int hashOf(Object o){
        return o.hashCode();
    }

    public static int maskValue() {
        // Reads DecoderF.value at call time, so the result changes with that field.
        return 0x257 ^ DecoderF.value;
    }

    public static String decode(String encrypted) {
        String hexKey = "";
        String randomKey = "";

        // hexKey becomes 0 through e; randomKey joins fifteen values, each a random digit XORed
        // with i, 15 to 30 characters in all.
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            randomKey += (int) (Math.random() * 10) ^ i;
        }

        // never ends: hexKey is never empty
        while (hexKey.length() > 0) {
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        // One byte per two characters, high nibble first: "3a" gives 58; a character missing from
        // hexKey yields -1 and write keeps only its low eight bits.
        for (int i = 0; i < encrypted.length(); ) {
            baos.write((hexKey.indexOf(encrypted.charAt(i++)) << 4) | hexKey.indexOf(encrypted.charAt(i++)));
        }
        byte[] bytes = baos.toByteArray();

        final int length = bytes.length;
        final int keyLen = randomKey.length();

        for (int i = 0; i < length; i++) {
            // Compound XOR narrows back to byte; key chars contribute their codes 48 to 57.
            bytes[i] ^= randomKey.charAt(i % keyLen);
        }

        return new String(bytes);
    }

    /**
     * The output length equals length; base + length beyond the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] encrypted, int base, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[base + i] ^ key);
        }
        return new String(chars);
    }
}
