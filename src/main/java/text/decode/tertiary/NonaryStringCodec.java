/*
 * Static string helpers: decode converts hex digit pairs into bytes and XORs them with a digit key
 * regenerated by Math.random on every call, decodeChars XORs a slice of a short array with one
 * key, maskValue XORs a constant with another class's static field, and hashOf forwards to
 * hashCode.
 */
package text.decode.tertiary;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.model.message._u6dfu6e0u6dfu6e7;

public class NonaryStringCodec {
    public static int value = -713;

    public static String decode(String encrypted) {
        String hexKey = "";
        String randomKey = "";
        // hexKey ends as the fifteen characters 0 through e; randomKey appends random-digit-XOR-i
        // values, 15 to 30 characters.
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            randomKey += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        // i steps by two and reads i and i + 1, so an odd-length input throws on the last pair;
        // "3a" becomes 3 << 4 | 10 = 58.
        for (int i = 0; i < encrypted.length(); i += 2) {
            baos.write((hexKey.indexOf(encrypted.charAt(i)) << 4) | hexKey.indexOf(encrypted.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();

        final int length = bytes.length;
        final int keyLen = randomKey.length();
        for (int i = 0; i < length; i++) {
            // XOR uses key char codes, so '5' contributes 53, and the key wraps by i % keyLen.
            bytes[i] ^= randomKey.charAt(i % keyLen);
        }

        // never ends once two or more bytes are decoded
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * Each char is the short XORed with key, truncated to 16 bits; 0x61 ^ 3 yields 0x62.
     */
    public static String decodeChars(short[] encrypted, int base, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[base + i] ^ key);
        }
        return new String(chars);
    }

    public static int maskValue() {
        return 0xfffffd12 ^ _u6dfu6e0u6dfu6e7.ۦۧۡ۟;
    }

    /**
     * Null input throws NullPointerException.
     */
    public static int hashOf(Object o){
        return o.hashCode();
    }
}
