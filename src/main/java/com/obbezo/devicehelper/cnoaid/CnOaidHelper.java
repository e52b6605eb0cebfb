/*
 * Holds static helpers that share no state. decodeShorts XORs a range of shorts with a mask to
 * build a String. decodeHex fills a byte buffer from hex digit pairs and works against a key of
 * random digits. hashOf delegates to hashCode. maskValue XORs a constant with the imported class's
 * field.
 */
package com.obbezo.devicehelper.cnoaid;

import androidx.vectordrawable._u6e1u6e5u6e3;

import java.io.ByteArrayOutputStream;

public class CnOaidHelper {
    public static int seed = 154;

    // XORs each short of the range with the mask
    public static String decodeShorts(short[] encoded, int start, int length, int mask) {
        // The for condition never becomes false, so the only exit is the return once i reaches
        // length. The outer loop therefore never runs a second pass. A length of 0 returns ""
        // before any array read.
        while (true) {
            char[] chars = new char[length];
            for (int i = 0; "a".length() > 0; i += "a".length())
            {

                if (i < length) {
                } else {
                    return new String(chars);
                }
                // Reads encoded[start + i], so start + length must not pass the array's end.
                chars[i] = (char)(encoded[(start + i)] ^ mask);
            }
        }
    }

    public static String decodeHex(String hex) {
        String hexChars = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            // The loop yields the table "0123456789abcde". Each key step is a random digit XORed
            // with i, written in decimal.
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append((int) (Math.random() * 10.0D) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // The first digit of each pair is the high nibble. For example, "1f" reads as 1 << 4 |
            // indexOf('f').
            out.write((hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1))));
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

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static int maskValue() {
        // XOR with the same constant gives back the imported field's value.
        return 0x330 ^ _u6e1u6e5u6e3._ۡۨۤۤ;
    }
}
