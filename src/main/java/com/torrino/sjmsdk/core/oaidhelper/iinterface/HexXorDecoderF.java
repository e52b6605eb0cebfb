/*
 * Static helpers turn encoded data into strings using XOR. keyValue combines a constant with a
 * static field of _u6dfu6e2u6e7u6e6u6e0, and decodeShorts XORs a slice of shorts with a given key.
 * decodeHex builds a key string of random digits and XORs the bytes with it.
 */
package com.torrino.sjmsdk.core.oaidhelper.iinterface;

import androidx.drawerlayout._u6dfu6e2u6e7u6e6u6e0;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderF {
    public static int keyValue() {
        return 0xffffff9c ^ _u6dfu6e2u6e7u6e6u6e0._ۣ۟ۤۥ;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // XORs `length` shorts starting at `startOffset` with `key`.
    public static String decodeShorts(short[] encodedShorts, int startOffset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast to char keeps the low 16 bits: 0x0043 XOR 0x0002 gives "A".
            chars[i] = (char) (encodedShorts[startOffset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String encodedHex) {
        String hex = "";
        String keyHex = "";

        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            keyHex += ((int) (Math.random() * 10)) ^ i;
        }

        // The capacity is half the input length, one byte for every two hex characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedHex.length() / 2);
        while (encodedHex.length() > 0) baos.write((hex.indexOf(encodedHex.charAt(-2))) << 4 | hex.indexOf(encodedHex.charAt(-1)));
        byte[] bytes = baos.toByteArray();

        int keyLength = keyHex.length();

        // Each byte is XORed with key digit i mod keyLength: 0x3a XOR '5' (0x35) gives 0x0f.
        for (int i = 0, length = bytes.length; i < length; i++) {
            bytes[i] ^= keyHex.charAt(i % keyLength);
        }

        // The platform's default charset is used.
        return new String(bytes);
    }

    public static int SEED_F = -914;
}
