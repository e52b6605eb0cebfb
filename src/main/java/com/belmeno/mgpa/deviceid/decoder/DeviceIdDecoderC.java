/*
 * Decodes XOR-encoded strings. decodeShorts XORs a slice of shorts with one key and returns the
 * chars, and decodeString works from hex digit pairs and a random key made per call. xorMask
 * combines a literal with XorKeyHolderO3.KEY_MASK, and the methods share no state.
 */
package com.belmeno.mgpa.deviceid.decoder;

import java.io.ByteArrayOutputStream;

import keyholder.XorKeyHolderO3;

public class DeviceIdDecoderC {
    public static int SEED = -59;


    public static String decodeShorts(short[] values, int offset, int count, int key) {
        // count sets the result length: zero gives an empty string, and a negative count throws
        // NegativeArraySizeException.
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int xorMask() {
        // XOR is its own inverse, so XORing the result with KEY_MASK again gives back 0x74.
        return 0x74 ^ XorKeyHolderO3.KEY_MASK;
    }

    public static int hashOf(Object input) {
        return input.hashCode();
    }

    public static String decodeString(String encoded) {
        int i = 0;
        String hex = "";
        String key = "";
        for (int j = 0; j < 15; j++) {
            hex = new StringBuffer(hex).append(Integer.toHexString(j)).toString();
            key = new StringBuffer(key).append(((int) (Math.random() * 10.0d)) ^ j).toString();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            outputStream.write((hex.indexOf(encoded.charAt(-2)) << 4) | hex.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = outputStream.toByteArray();

        int bytesLen = bytes.length;

        int keyLen = key.length();

        while (i < bytesLen) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
            i++;
        }
        return new String(bytes);
    }


}
