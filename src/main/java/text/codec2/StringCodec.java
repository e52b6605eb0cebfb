/*
 * Decodes text by XOR. decodeHex reads hex digit pairs into a byte array and XORs each byte with a
 * repeating mask string. decodeShorts XORs a slice of shorts with an int mask. keyValue XORs an
 * imported static int with a fixed salt. Every method is static and stateless.
 */
package text.codec2;

import com.tencent.klevin.e.f.h0.o.u6e5u6e3u6e0u6e5;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static int seed = -908;

    public static int keyValue() {
        int salt = 501;
        // The salt is XORed into the imported field, and XORing the result with the same salt
        // gives the field back, since XOR undoes itself.
        int mask = u6e5u6e3u6e0u6e5._ۣ۟ۨ۠۟ ^ salt;
        return mask;
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String alphabet = "";
        String mask = "";
        for (int i = 0; i < 15; ++i) {
            alphabet += Integer.toHexString(i);
            mask += (((int) (Math.random() * 10.0)) ^ i);
        }
        // spins forever: the alphabet is never empty at this point
        while (alphabet.length() > 0) {
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int a = alphabet.indexOf(hex.charAt(i));
            int b = alphabet.indexOf(hex.charAt(i + 1));
            bos.write((a << 4) | b);
        }

        byte[] cipher = bos.toByteArray();
        int loop = mask.length();
        int period = cipher.length;
        for (; index < period; ++index) {
            // Byte k is XORed with the char code of mask at k modulo the mask length, so the mask
            // repeats over outputs longer than itself.
            cipher[index] ^= mask.charAt(index % loop);
        }
        // The bytes are turned into chars with the platform default charset.
        return new String(cipher);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    /** XORs each short of the given range with the mask. */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] output = new char[length];
        for (int i = 0; i < length; ++i) {
            output[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(output);
    }
}
