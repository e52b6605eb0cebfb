/*
 * Groups four independent static helpers that share no state. maskValue XORs a constant with an
 * imported mask. decodeShorts turns a range of shorts into text by XORing each one with a
 * caller-given mask. decodeHex parses hex digit pairs into bytes and XORs them with a key of
 * digits built at random on each call. hashOf returns the object's hashCode.
 */
package com.obbezo.devicehelper;

import java.io.ByteArrayOutputStream;

import support.DeviceMaskConstants;

public class DeviceHelperCodec {
    public static int offset = -874;

    public static int maskValue() {
        // XOR undoes itself, so XORing the result with the same constant gives back
        // DeviceMaskConstants.MASK_VALUE.
        return 0xfffffcf4 ^ DeviceMaskConstants.MASK_VALUE;
    }

    // XORs each short of the range with the mask
    public static String decodeShorts(short[] encoded, int start, int length, int mask) {
        // Needs start + length <= encoded.length. A length of 0 gives "" and a negative length
        // throws NegativeArraySizeException. Example: 0x41 ^ 0x20 = 0x61, which is 'a'.
        char[] chars = new char[length];
        for (int i = 0; i <length; i += "a".length()) {
            chars[i] = (char)(encoded[(start + i)] ^ mask);
        }
        return new String(chars);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeHex(String hex) {
        String hexChars = "";String xorKey = "";
        // hexChars becomes "0123456789abcde", so indexOf maps a digit to its value. Each pass
        // appends (random 0..9) ^ i in decimal, so the key's text and length change from call to
        // call.
        for (int i = 0; i < 15; i++)
        {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append((int)(Math.random() * 10.0D) ^ i).toString();
        }
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Example: the pair "4a" gives 4 << 4 | 10 = 74.
            out.write(hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;int keyLen = xorKey.length();
        // j % keyLen cycles through the key's char codes when the data is longer than the key.
        for (int j = 0; j < len; j++) {
            data[j] = (byte)(data[j] ^ xorKey.charAt(j % keyLen));
        }
        return new String(data);
    }
}
