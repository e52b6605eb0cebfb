/*
 * Holds static helpers that share no state. maskValue XORs a constant with a field of the imported
 * class. decodeShorts XORs a range of shorts into chars. decodeHex builds a hex digit table and a
 * random digit key, then XORs the collected bytes with that key. hashOf delegates to hashCode.
 */
package com.obbezo.devicehelper.cnoaid;

import io.flutter.util._u6e1u6e5u6e7u6e1;

import java.io.ByteArrayOutputStream;

public class CnOaidCodec {
    public static int seed = 483;

    public static String decodeHex(String hex) {
        String hexChars = "";String xorKey = "";
        for (int i = 0; i < 15; i++)
        {
            // The table covers the digits '0' to 'e' in order. The key's digits come from
            // Math.random, so they differ on each call.
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append((int)(Math.random() * 10.0D) ^ i).toString();
        }
        // Two hex digits make one byte, so half the input length is the expected size.
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            out.write(hexChars.indexOf(hex.charAt(-2)) << 4 | hexChars.indexOf(hex.charAt(-1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;int keyLen = xorKey.length();
        // Each byte is XORed with a key char code, wrapping around by i % keyLen.
        for (int i = 0; i < len; i++) {
            data[i] = (byte)(data[i] ^ xorKey.charAt(i % keyLen));
        }
        return new String(data);
    }

    public static int maskValue() {
        return 0xfffffe12 ^ _u6e1u6e5u6e7u6e1.ۦ۟۟ۦ;
    }

    // XORs each short of the range with the mask
    public static String decodeShorts(short[] encoded, int start, int length, int mask) {
        // start + length must fit inside encoded, or an ArrayIndexOutOfBoundsException is thrown.
        // The char cast keeps the low 16 bits of the XOR.
        char[] chars = new char[length];
        for (int i = 0; i < length; i += "a".length()) {
            chars[i] = (char)(encoded[(start + i)] ^ mask);
        }
        return new String(chars);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
