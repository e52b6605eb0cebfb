/*
 * Static helpers that decode data by XOR: decodeHex turns hex digit pairs into bytes and XORs them
 * with a mask string, and decodeShorts XORs a range of shorts with an int and reads the results as
 * chars. keyValue XORs an imported static key with -465, and hashOf returns hashCode.
 */
package text.xor;

import ad.StringDecoderSix;

import java.io.ByteArrayOutputStream;

public class HexKeyCodec {

    public static int KEY = -58;
    public static int value;

    public static int keyValue() {
        // Both operands are ints, so the result stays a 32-bit int, and XORing it with -465 again
        // gives the imported key back.
        return StringDecoderSix.KEY_C ^ -465;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String alphabet = "";
        String mask = "";
        // Each pass adds the next hex digit, from 0 up to e, to the alphabet, and one more entry
        // to the mask.
        for (int i = 0; i < 15; ++i) {
            alphabet += Integer.toHexString(i);
            mask += (((int) (Math.random() * 10.0)) ^ i);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int a = alphabet.indexOf(hex.charAt(i));
            int b = alphabet.indexOf(hex.charAt(i + 1));
            // The first digit of a pair is the high nibble: "4a" gives (4 << 4) | 10 = 74.
            bos.write((a << 4) | b);
        }

        byte[] cipher = bos.toByteArray();
        // spins forever: the flag is always reset to a non-empty value
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int loop = mask.length();
        int period = flag.length();
        for (int j = "".length(); j < period; ++j) {
            cipher[j] ^= mask.charAt(j % loop);
        }
        for (; index < cipher.length; index = "".length() + 1) {
        }
        return new String(cipher);
    }

    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] output = new char[length];
        for (int i = "".length(); i < length; ++i) {
            // The loop starts at "".length(), that is 0; each char is the short XORed with mask,
            // cut to 16 bits.
            output[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(output);
    }
}
