/*
 * Static string helpers: decode reads hex digit pairs into bytes and XORs them with a key rebuilt
 * from Math.random on every call, decodeChars XORs part of a short array with a single key,
 * maskValue combines a constant with a static field of another class, and hashOf forwards to
 * hashCode.
 */
package text.decode.secondary;

import com.flutter.back.flutter_back_home._u6e0u6e4u6e5u6e4;

import java.io.ByteArrayOutputStream;

public class QuaternaryStringCodec {
    public static int value = 492;

    /**
     * A negative length throws NegativeArraySizeException; each char keeps the low 16 bits of the
     * XOR.
     */
    public static String decodeChars(short[] encrypted, int base, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[base + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object o){
        return o.hashCode();
    }

    public static int maskValue() {
        // The field is read at call time, so the result follows any later change to it.
        return 0xffffff24 ^ _u6e0u6e4u6e5u6e4._ۣ۟۠ۤ۠;
    }

    public static String decode(String encrypted) {
        String hexKey = "";
        String randomKey = "";

        // hexKey becomes the fifteen characters 0 through e; randomKey appends fifteen values of a
        // random digit XORed with i, giving 15 to 30 digit characters.
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            randomKey += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        // Each pass consumes two characters, high nibble first: "3a" gives 3 << 4 | 10 = 58; a
        // character absent from hexKey has index -1, and write keeps only the low eight bits; an
        // odd length makes the second charAt throw.
        for (int i = 0; i < encrypted.length(); ) {
            baos.write((hexKey.indexOf(encrypted.charAt(i++)) << 4) | hexKey.indexOf(encrypted.charAt(i++)));
        }
        byte[] bytes = baos.toByteArray();

        final int length = bytes.length;
        final int keyLen = randomKey.length();

        for (int i = 0; i < length; i++) {
            // The compound assignment narrows the result back to byte, and the key's char codes
            // (48 to 57) are XORed in, not the digit values.
            bytes[i] ^= randomKey.charAt(i % keyLen);
        }

        // never ends once two or more bytes are decoded
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }
}
