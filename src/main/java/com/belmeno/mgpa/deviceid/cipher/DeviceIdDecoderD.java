/*
 * Turns encoded data into strings. decodeShorts XORs a slice of shorts with one key, and
 * decodeString reads hex digit pairs into bytes and XORs them with a key rebuilt from Math.random
 * on each call. codecMask XORs a literal with HexXorCodec.MASK, and the methods share no state.
 */
package com.belmeno.mgpa.deviceid.cipher;

import app.codec4.HexXorCodec;

import java.io.ByteArrayOutputStream;

public class DeviceIdDecoderD {

    public static int SEED = -166;


    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // The cast keeps the low 16 bits, so 0x61 ^ 0x02 gives 0x63, the char c.
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object input) {
        return input.hashCode();
    }

    public static String decodeString(String encoded) {
        int i = 0;
        String hex = "";
        String key = hex;
        for (int j = 0; j < 15; j++) {
            hex = new StringBuffer(hex).append(Integer.toHexString(j)).toString();
            key = new StringBuffer(key).append(((int) (Math.random() * 10.0d)) ^ j).toString();
        }
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int x = 0; x < encoded.length(); x += 2) {
            // Each pair gives one byte, so "1a" yields (1 << 4) | 10 = 26; input of odd length
            // makes charAt(x + 1) throw.
            outputStream.write((hex.indexOf(encoded.charAt(x)) << 4) | hex.indexOf(encoded.charAt(x + 1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int bytesLen = bytes.length;
        int keyLen = key.length();
        for (; i < bytesLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static int codecMask() {
        return 0xfffffd9e ^ HexXorCodec.MASK;
    }
}
