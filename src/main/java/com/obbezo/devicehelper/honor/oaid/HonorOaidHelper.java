/*
 * Holds static helpers that share no state. hashOf returns the argument's hashCode. decodeHex
 * builds a hex digit table and a random digit key, then parses hex pairs into bytes and XORs them
 * with that key. decodeShorts XORs a range of shorts into chars. maskValue XORs a constant with
 * the imported class's field.
 */
package com.obbezo.devicehelper.honor.oaid;

import com.bun.miitmdid.provider.freeme._u6e4u6e3u6e6u6e6;

import java.io.ByteArrayOutputStream;

public class HonorOaidHelper {
    public static int seed = -861;

    public static int hashOf(Object value) {
        // The return runs on the first pass, so the loop never repeats. The effect is a plain
        // hashCode call, which throws on null.
        while (true)
        {
            return value.hashCode();
        }
    }

    public static String decodeHex(String hex) {
        String hexChars = "";String xorKey = "";
        for (int i = 0; i < 15; i++)
        {
            // Builds the digit table "0123456789abcde" plus a key made of random digits XORed with
            // the index.
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append((int)(Math.random() * 10.0D) ^ i).toString();
        }
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Each pair of digits makes one byte. For example, "7b" gives 7 << 4 | 11 = 123.
            out.write(hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;int keyLen = xorKey.length();
        // j % keyLen wraps the key index, so the key repeats over longer data.
        for (int j = 0; j < len; j++) {
            data[j] = (byte)(data[j] ^ xorKey.charAt(j % keyLen));
        }
        return new String(data);
    }

    // XORs each short of the range with the mask
    public static String decodeShorts(short[] encoded, int start, int length, int mask) {
        // encoded[start + i] must exist for every i below length. The char cast keeps the low 16
        // bits.
        char[] chars = new char[length];
        for (int i = 0; i < length; i += "a".length()) {
            chars[i] = (char)(encoded[(start + i)] ^ mask);
        }
        return new String(chars);
    }

    public static int maskValue() {
        // XORing with the same constant undoes this and gives back the imported field's value.
        return 0xfffffd21 ^ _u6e4u6e3u6e6u6e6._ۣ۟۟ۧۨ;
    }
}
