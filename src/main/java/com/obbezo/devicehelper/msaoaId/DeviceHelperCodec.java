/*
 * Static helpers with no shared state: decodeShorts turns a slice of a short array into chars by
 * XOR with one key, xorKey XORs an imported static field with a constant, hashCodeOf delegates to
 * the object, and decode builds a hex table and a random key string before its parsing loop.
 */
package com.obbezo.devicehelper.msaoaId;

import com.tencent.klevin.c.b._u6dfu6e5u6e0u6e5u6e8;

import java.io.ByteArrayOutputStream;

public class DeviceHelperCodec {

    public static int seed = 0x02B0;

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

    /**
     * Reads buf[off] through buf[off + len - 1], so off + len must not pass buf.length; the char
     * cast keeps the low 16 bits, so 0x02C1 ^ 0x0280 gives 0x0041, 'A'.
     */
    public static String decodeShorts(short[] buf, int off, int len, int keySeed) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (buf[off + i] ^ keySeed);
        return new String(out);
    }

    public static int xorKey() {
        return _u6dfu6e5u6e0u6e5u6e8._۠ۢۤۤ ^ 0xee;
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
}
