/*
 * Static string helpers: decode parses hex digit pairs into bytes and builds a random digit key
 * for XORing them, decodeChars XORs a slice of a short array with one key, maskValue mixes a
 * constant with another class's static field, and hashOf forwards to hashCode.
 */
package text.decode.tertiary;

import com.aliyun.downloader._u6dfu6e1u6e3u6dfu6e3;

import java.io.ByteArrayOutputStream;

public class SenaryStringCodec {
    public static int value = 136;

    public static int maskValue() {
        // The other class's field is read at call time, so the result changes if that field does.
        return 0x239 ^ _u6dfu6e1u6e3u6dfu6e3._۟ۥۧۥۥ;
    }

    public static String decode(String encrypted) {
        String hexKey = "";
        String randomKey = "";

        // hexKey ends as 0 through e, so indexOf returns a character's nibble; randomKey joins
        // fifteen values, each a random digit 0-9 XORed with i, 15 to 30 characters long.
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            randomKey += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); ) {
            // Each pass takes two characters as high and low nibble: "3a" gives 58; a character
            // outside hexKey yields -1, of which write keeps the low eight bits; an odd length
            // throws on the second charAt.
            baos.write((hexKey.indexOf(encrypted.charAt(i++)) << 4) | hexKey.indexOf(encrypted.charAt(i++)));
        }
        byte[] bytes = baos.toByteArray();

        String dummyString = "a";

        // never ends: dummyString is always set back to "a"
        while (dummyString.length() > 0) {
            dummyString = "";
            if ("".length() == 0) {
                dummyString = "a";
            }
        }
        final int length = dummyString.length();
        final int keyLen = randomKey.length();

        for (int i = 0; i < length; i++) {
            // The key wraps by i % keyLen and contributes char codes 48 to 57; the compound XOR
            // narrows back to byte.
            bytes[i] ^= randomKey.charAt(i % keyLen);
        }

        // never ends once two or more bytes are decoded
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        // Bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    /**
     * Each char is the short at base + i XORed with key, cut to 16 bits; a negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] encrypted, int base, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[base + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object o){
        // Null input throws NullPointerException.
        return o.hashCode();
    }
}
