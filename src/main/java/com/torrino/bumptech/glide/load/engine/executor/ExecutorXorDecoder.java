/*
 * Restores strings by XOR in two forms. decode first packs hex digit pairs into bytes, then mixes
 * them with a digit key that is generated randomly on each call. decodeShorts turns a slice of
 * shorts into chars with one int key. getKey joins a fixed constant and a static field of another
 * class by XOR. The public seed field is not read here.
 */
package com.torrino.bumptech.glide.load.engine.executor;

import com.tencent.klevin.c.g._u6dfu6e3u6e7u6e3u6e4;

import java.io.ByteArrayOutputStream;

public class ExecutorXorDecoder {
    public static int seed = ( (+288) - 952 );
    public static int getKey() {
        return 0xfffffdc0 ^ _u6dfu6e3u6e7u6e3u6e4._۠ۢۤۢ;
    }
    public static String decode(String hex) {
        String usKey = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            usKey = usKey + Integer.toHexString(i);
            // Each piece of xorKey is the decimal text of i ^ r, where r is 0 to 9. The key's
            // length therefore falls between 15 and 30 and varies from call to call.
            xorKey = xorKey + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        int o = 0;
        while (o < hex.length()) {
            // Example: "7b" becomes 7 << 4 | 11 = 123. ByteArrayOutputStream.write keeps only the
            // low 8 bits.
            baos.write((usKey.indexOf((int) hex.charAt(o)) << 4) | usKey.indexOf((int) hex.charAt(o + 1)));
            o += 2;
        }
        byte[] bytes = baos.toByteArray();
        String m = "a";
        // m is always reset to "a", so this loop never ends
        while (m.length() > 0) {
            m = "";
            if (m.length() == 0) {
                m = "a";
            }
        }
        int limit = m.length();
        int keyLen = xorKey.length();
        for (int i = 0; i < limit; i++) {
            // The key repeats over the bytes: byte i takes xorKey.charAt(i % keyLen).
            bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % keyLen));
        }
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    /**
     * Needs off + len within encoded and a non-negative len; each char keeps the low 16 bits of
     * the XOR.
     */
    public static String decodeShorts(short[] encoded, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (encoded[off + i] ^ key);
        }
        return new String(out);
    }
}
