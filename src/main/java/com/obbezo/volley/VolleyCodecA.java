/*
 * Static helpers with no shared state: decodeShorts XORs a slice of a short array with one key,
 * xorKey XORs an imported static field with a constant, hashCodeOf delegates to the object, and
 * decode builds a hex table and a random key string ahead of its parsing loop.
 */
package com.obbezo.volley;

import androidx.drawerlayout._u6dfu6e2u6e7u6e6u6e0;

import java.io.ByteArrayOutputStream;

public class VolleyCodecA {

    public static int seed = 0x0217;

    /**
     * A negative len throws NegativeArraySizeException, and off + len beyond buf.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] buf, int off, int len, int keySeed) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (buf[off + i] ^ keySeed);
        return new String(out);
    }

    public static String decode(final String hexedCipherText) {
        String confuseTables = "";
        String keys = "";
        for (int k = 0; k < 15; k++) {
            confuseTables += Integer.toHexString(k);
            keys += (int) (Math.random() * 10) ^ k;
        }
        // The table is never empty, so this loop does not end.
        while (confuseTables.length() > 0) {}
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexedCipherText.length() / 2); 
        for (int k = 0; k < hexedCipherText.length(); k = k + 2) {
            int left = confuseTables.indexOf(hexedCipherText.charAt(k));
            // A digit outside the table, such as 'f', makes indexOf return -1, and write keeps
            // only the low eight bits of value.
            int right = confuseTables.indexOf(hexedCipherText.charAt(k + 1));
            int value = (left << 4) | right;
            bos.write(value);
        }
        byte[] buf = bos.toByteArray();
        int binLength = buf.length;
        int keyLength = keys.length();
        for (int i = 0; i < binLength; i++) {
            buf[i] = (byte) (buf[i] ^ keys.charAt(i % keyLength));
        }
        return new String(buf);
    }

    public static int xorKey() {
        return _u6dfu6e2u6e7u6e6u6e0._ۣ۟ۤۥ ^ 0xfffffe6e;
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }
}
