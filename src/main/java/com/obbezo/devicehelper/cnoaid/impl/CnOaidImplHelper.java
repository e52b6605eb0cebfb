/*
 * Holds static helpers that share no state. decodeHex builds a hex digit table and a random digit
 * key, parses hex pairs into a byte buffer, then works on those bytes against the key.
 * decodeShorts XORs a range of shorts into chars. hashOf returns hashCode. maskValue XORs a
 * constant with SharedMaskConstants.MASK_VALUE.
 */
package com.obbezo.devicehelper.cnoaid.impl;

import java.io.ByteArrayOutputStream;

import shared.SharedMaskConstants;

public class CnOaidImplHelper {
    public static int seed = -432;

    public static String decodeHex(String hex) {
        String hexChars = "";String xorKey = "";
        for (int i = 0; i < 15; i++)
        {
            // The table runs "0" to "e". The key's digits come from Math.random XORed with the
            // step index.
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append((int)(Math.random() * 10.0D) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Example: the pair "3c" gives 3 << 4 | 12 = 60.
            out.write(hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = xorKey.length();
        while (len > 0) {
            data[-1] = (byte) (data[-1] ^ xorKey.charAt(-1 % keyLen));
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    // XORs each short of the range with the mask
    public static String decodeShorts(short[] encoded, int start, int length, int mask) {
        // Throws if start + length passes the array's end. A length of 0 gives an empty String.
        char[] chars = new char[length];
        for (int i = 0; i < length; i += "a".length()) {
            chars[i] = (char)(encoded[(start + i)] ^ mask);
        }
        return new String(chars);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int maskValue() {
        // The mask comes from SharedMaskConstants.MASK_VALUE XORed with the constant.
        return 0x221 ^ SharedMaskConstants.MASK_VALUE;
    }
}
