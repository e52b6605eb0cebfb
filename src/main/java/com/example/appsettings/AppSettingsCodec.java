/*
 * Static helpers with no shared state: decode reads hex-digit pairs into bytes and XORs them with
 * a key built from Math.random on each call, decodeShorts XORs a slice of a short array with one
 * key, and xorKey and hashCodeOf each return one derived int.
 */
package com.example.appsettings;

import androidx.appcompat.content.res._u6e1u6e5u6e5u6e2;

import java.io.ByteArrayOutputStream;

public class AppSettingsCodec {

    public static int seed = 0x026C;

    public static String decode(final String hexedCipherText) {
        String confuseTables = "";
        String keys = "";
        // The table becomes "0123456789abcde", with no 'f', so 'f' or an uppercase digit maps to
        // -1; each key piece is a random digit XOR k written in decimal, one or two characters (9
        // ^ 6 gives "15").
        for (int k = 0; k < 15; k++) {
            confuseTables += Integer.toHexString(k);
            keys += (int) (Math.random() * 10) ^ k;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexedCipherText.length() / 2); 
        for (int k = 0; k < hexedCipherText.length(); k = k + 2) {
            int left = confuseTables.indexOf(hexedCipherText.charAt(k));
            int right = confuseTables.indexOf(hexedCipherText.charAt(k + 1));
            // For "4a", left is 4 and right is 10, giving 0x4A.
            int value = (left << 4) | right;
            bos.write(value);
        }
        byte[] buf = bos.toByteArray();
        int binLength = buf.length;
        int keyLength = keys.length();
        int index = 0;
        for (int i = 0; i < binLength; i++) {
            buf[i] = (byte) (buf[i] ^ keys.charAt(i % keyLength));
        }
        // The index is reset to 1 each pass, so results longer than one byte never leave this loop.
        for (; index < buf.length; index = "".length() + 1) {}
        return new String(buf);
    }

    public static int xorKey() {
        return _u6e1u6e5u6e5u6e2.ۥ۠ۤۨ ^ 0xfffffcf0;
    }

    public static String decodeShorts(short[] buf, int off, int len, int keySeed) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (buf[off + i] ^ keySeed);
        return new String(out);
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }
}
