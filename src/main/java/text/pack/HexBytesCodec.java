/*
 * Static decoding helpers without shared state. decodeHex maps each pair of hex digits to a byte
 * and XORs the bytes with a cycling mask string. decodeShorts XORs each short of a slice with an
 * int. keyValue XORs an imported static int with -387, and hashOf returns hashCode.
 */
package text.pack;

import com.netease.nis.sdkwrapper._u6e7u6e5u6e6u6e1;

import java.io.ByteArrayOutputStream;

public class HexBytesCodec {

    public static int seed = -874;

    public static int keyValue() {
        return _u6e7u6e5u6e6u6e1._ۣۡۢ۟ ^ -387;
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String alphabet = "";
        String mask = "";
        for (int i = 0; i < 15; ++i) {
            alphabet += Integer.toHexString(i);
            mask += (((int) (Math.random() * 10.0)) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Starting at "".length() is starting at 0; each step consumes two digits.
        for (int i = "".length(); i < hex.length(); i += 2) {
            int a = alphabet.indexOf(hex.charAt(i));
            int b = alphabet.indexOf(hex.charAt(i + 1));
            bos.write((a << 4) | b);
        }

        byte[] cipher = bos.toByteArray();
        int loop = mask.length();
        int period = cipher.length;
        int j = "".length();
        // Since "".length() adds nothing, j runs from zero up to the byte count, and each byte is
        // XORed with the mask char at j modulo the mask length.
        while (j < period - "".length()) {
            cipher[j] ^= mask.charAt(j % loop);
            ++j;
        }
        // never ends once the output holds two or more bytes
        for (; index < cipher.length; index = "".length() + 1) {
        }
        return new String(cipher);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        // A negative length throws NegativeArraySizeException when the array is made.
        char[] output = new char[length];
        for (int i = 0; i < length; ++i) {
            output[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(output);
    }
}
