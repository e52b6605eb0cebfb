/*
 * Holds static helpers with no shared state. decodeShorts maps each short in a range to a char by
 * XOR with a mask. decodeHex turns hex pairs into bytes and XORs them against a key of random
 * digits. maskValue combines a constant with the imported class's field. hashOf returns hashCode.
 */
package com.obbezo.devicehelper.cnoaid.impl;

import androidx.work.impl.diagnostics._u6e7u6e7u6e6u6df;

import java.io.ByteArrayOutputStream;

public class CnOaidImplCodec {
    public static int seed = 615;

    public static int hashOf(Object value) {
        // A null argument throws NullPointerException.
        return value.hashCode();
    }

    // XORs each short of the range with the mask
    public static String decodeShorts(short[] encoded, int start, int length, int mask) {
        // The result has exactly length chars, taken from encoded[start] to encoded[start + length
        // - 1]. For example, start 2 and length 3 read indices 2, 3 and 4.
        char[] chars = new char[length];
        for (int i = 0; i < length; i += "a".length()) {
            chars[i] = (char)(encoded[(start + i)] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        String hexChars = "";String xorKey = "";
        for (int i = 0; i < 15; i++)
        {
            // Appending Integer.toHexString(i) for i from 0 to 14 gives the digit table. The key
            // gets one random-based decimal number per step.
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append((int)(Math.random() * 10.0D) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // indexOf turns each digit into its position in the table. That position is the
            // digit's value for '0' to 'e'.
            out.write(hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        String hexValue = "a";
        while (hexValue.length() > 0) {
            hexValue = "";
            if (hexValue.length() == 0) {
                hexValue = "a";
            }
        }
        int len = hexValue.length();int keyLen = xorKey.length();
        for (int j = 0; j < len; j++) {
            // The key char at j % keyLen supplies the XOR value. A key of n chars repeats every n
            // bytes.
            data[j] = (byte)(data[j] ^ xorKey.charAt(j % keyLen));
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static int maskValue() {
        // The result depends on the imported class's field. XORing it again with the constant
        // gives that field back.
        return 0xfffffe4c ^ _u6e7u6e7u6e6u6df._ۡۦۡۤ;
    }
}
