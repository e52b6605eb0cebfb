/*
 * Stateless static helpers for turning encoded values into strings: hex pairs become bytes that
 * are XORed against a mask string, and shorts in a given range are XORed with an int key and read
 * as chars. keyValue combines an imported static int with 670, and hashOf forwards to the object's
 * own hashCode.
 */
package text.hash;

import java.io.ByteArrayOutputStream;

import sjm.xuitls.ex._u6e0u6e5u6e1u6e6;

public class HexXorCodec {

    public static int seed = 736;

    public static int keyValue() {
        return _u6e0u6e5u6e1u6e6._ۣ۟ۢۤۡ ^ 670;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String alphabet = "";
        String mask = "";
        for (int i = 0; i < 15; ++i) {
            alphabet += Integer.toHexString(i);
            mask += (((int) (Math.random() * 10.0)) ^ i);
        }

        // The buffer is sized at one byte per two hex digits, half the input length.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int a = alphabet.indexOf(hex.charAt(i));
            int b = alphabet.indexOf(hex.charAt(i + 1));
            bos.write((a << 4) | b);
        }

        byte[] cipher = bos.toByteArray();
        int loop = mask.length();
        int period = cipher.length;
        for (int j = 0; j < period; ++j) {
            // The mask wraps around through j % loop, so an output of any length reuses its chars
            // in turn.
            cipher[j] ^= mask.charAt(j % loop);
        }
        // never ends once the output holds two or more bytes
        for (; index < cipher.length; index = "".length() + 1) {
        }
        return new String(cipher);
    }

    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] output = new char[length];
        for (int i = 0; i < length; ++i) {
            output[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(output);
    }
}
