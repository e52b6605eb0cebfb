/*
 * Static helpers with no shared state: decodeShorts XORs each short of a slice with one key,
 * xorKey XORs an imported static field with a constant, hashCodeOf delegates to the object, and
 * decode builds a hex table and a random key string before reaching its parsing and XOR steps.
 */
package com.obbezo.sdk.common.utils;

import com.tencent.klevin.e.f.h0.l._u6dfu6e8u6e6u6e6;

import java.io.ByteArrayOutputStream;

public class UtilsCodec {
    
    public static int seed = 0x0197;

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
            // XORs each byte with the char code of a key digit ('0' to '9', 48 to 57), wrapping by
            // i % keyLength; new String then decodes with the platform default charset.
            buf[i] = (byte) (buf[i] ^ keys.charAt(i % keyLength));
        }
        return new String(buf);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

    public static String decodeShorts(short[] buf, int off, int len, int keySeed) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (buf[off + i] ^ keySeed);
        return new String(out);
    }

    public static int xorKey() {
        return _u6dfu6e8u6e6u6e6._ۣ۟ۧۡ ^ 0x150;
    }
}
