/*
 * Static decoding helpers: decode is meant to turn hex digit pairs into bytes XORed with a key
 * drawn from Math.random on every call, decodeChars XORs a slice of a short array with one key,
 * maskValue mixes a constant with another class's static field, and hashOf forwards to hashCode.
 */
package text.decode.secondary;

import androidx.constraintlayout.widget._u6e8u6e2u6e0u6e7;

import java.io.ByteArrayOutputStream;

public class QuinaryStringCodec {
    public static int value = 383;

    public static String decode(String encrypted) {
        String hexKey = "";
        String randomKey = "";

        // hexKey holds the digits 0 through e, so indexOf maps a character to its nibble;
        // randomKey joins fifteen random-digit-XOR-i values, 15 to 30 characters.
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            randomKey += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        // throws for any non-empty input
        while (encrypted.length() > 0) {
            baos.write((hexKey.indexOf(encrypted.charAt(-2)) << 4) | hexKey.indexOf(encrypted.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();

        final int length = bytes.length;
        final int keyLen = randomKey.length();

        for (int i = 0; i < length; i++) {
            // Key positions wrap with i % keyLen, and XOR uses each key char's code, so '3'
            // contributes 51.
            bytes[i] ^= randomKey.charAt(i % keyLen);
        }

        // Bytes are read with the platform default charset.
        return new String(bytes);
    }

    /**
     * Copies length shorts from base, XORing each with key; 0x61 ^ 3 gives 0x62.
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

    public static int maskValue() {
        return 0x38f ^ _u6e8u6e2u6e0u6e7._ۣ۟ۧۥۥ;
    }
}
