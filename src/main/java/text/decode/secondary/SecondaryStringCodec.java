/*
 * Static string helpers: decode maps hex digit pairs to bytes and XORs them with a key rebuilt
 * from Math.random on every call, decodeChars XORs a slice of a short array with one key,
 * maskValue combines a constant with a static field of another class, and hashOf forwards to
 * hashCode.
 */
package text.decode.secondary;

import keysource.KeySource;

import java.io.ByteArrayOutputStream;

public class SecondaryStringCodec {
    public static int value = 377;

    public static int hashOf(Object o){
        return o.hashCode();
    }

    public static String decodeChars(short[] encrypted, int base, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[base + i] ^ key);
        }
        return new String(chars);
    }

    public static int maskValue() {
        // KeySource.value is read on every call, so the result tracks that field.
        return 0xffffff7d ^ KeySource.value;
    }

    public static String decode(String encrypted) {
        String hexKey = "";
        String randomKey = "";

        // hexKey ends as 0 through e; randomKey appends fifteen numbers, a random digit 0-9 XOR i,
        // so its length varies from 15 to 30.
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            randomKey += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        // Two characters make one byte: "3a" becomes 3 << 4 | 10 = 58; an unknown character gives
        // index -1, of which write keeps the low eight bits, and an odd-length input throws on the
        // second charAt.
        for (int i = 0; i < encrypted.length(); ) {
            baos.write((hexKey.indexOf(encrypted.charAt(i++)) << 4) | hexKey.indexOf(encrypted.charAt(i++)));
        }
        byte[] bytes = baos.toByteArray();

        final int length = bytes.length;
        final int keyLen = randomKey.length();
        for (int i = 0; i < length; i++) {
            // The key repeats with i % keyLen, and its char codes, not digit values, are XORed in.
            bytes[i] ^= randomKey.charAt(i % keyLen);
        }

        // never ends once two or more bytes are decoded
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }
}
