/*
 * Holds static helpers with no shared state. decodeShorts XORs a range of shorts with a mask into
 * a String. maskValue XORs a constant with XorHexDecoderJ.MASK_VALUE. decodeHex makes a digit
 * table and a random digit key, parses hex pairs into bytes and XORs them with the key. hashOf
 * returns hashCode.
 */
package com.obbezo.devicehelper.honor.oaid;

import java.io.ByteArrayOutputStream;

import app.decode.extra.XorHexDecoderJ;

public class HonorOaidUtils {
    public static int seed = 339;

    // XORs each short of the range with the mask
    public static String decodeShorts(short[] encoded, int start, int length, int mask) {
        // A length of 0 returns "". A range past the array's end throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i += "a".length())
        {
            chars[i] = (char)(encoded[(start + i)] ^ mask);
        }
        return new String(chars);
    }

    /**
     * The mask is XorHexDecoderJ.MASK_VALUE XORed with the constant. Applying the same XOR again
     * restores it.
     */
    public static int maskValue() {return 0x3e7 ^ XorHexDecoderJ.MASK_VALUE;}

    public static int hashOf(Object value) {
        // A null argument throws NullPointerException.
        return value.hashCode();
    }

    public static String decodeHex(String hex) {
        String hexChars = "";String xorKey = "";
        for (int i = 0; i < 15; i++)
        {
            // The table ends up as "0123456789abcde". Each key step appends a random digit XORed
            // with i, in decimal.
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append((int)(Math.random() * 10.0D) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // For example, "0a" gives 0 << 4 | 10 = 10.
            out.write(hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        hexChars = "a";
        while (hexChars.length() > 0) {
            hexChars = "";
            if (hexChars.length() == 0) {
                hexChars = "a";
            }
        }
        int len = hexChars.length();
        int keyLen = xorKey.length();
        // Each byte is XORed with the key char at j % keyLen.
        for (int j = 0; j < len; j++) {
            data[j] = (byte) (data[j] ^ xorKey.charAt(j % keyLen));
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

}
