/*
 * Decodes strings with the same two schemes as its sibling decoders: decodeShorts XORs a slice of
 * shorts with one int key, and decodeHex turns hex pairs into bytes and then XORs them with a key
 * string made of random digits. getKey mixes a fixed constant with a static field of another class
 * by XOR. The public seed field is not used here.
 */
package com.lormeno.priory.g;

import com.tencent.tgpa.lite.text._u6dfu6e2u6e6u6e3u6e6;

import java.io.ByteArrayOutputStream;

public class ShuXorDecoder {
    public static int seed = ( (-131 + 8) );
    public static int getKey() {
        return 0xfffffd83 ^ _u6dfu6e2u6e6u6e3u6e6.ۦ۟۟ۤ;
    }
    /**
     * Each output char is (char) (encoded[off + i] ^ key), so only the key's low 16 bits affect
     * it. off + len must not pass the array's end.
     */
    public static String decodeShorts(short[] encoded, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (encoded[off + i] ^ key);
        }
        return new String(out);
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static String decodeHex(String hex) {
        String usKey = "";
        String xorKey = "";
        // Because r is random, xorKey differs on each call and holds 15 to 30 digit characters.
        // Each i ^ r has one or two decimal digits.
        for (int i = 0; i < 15; i++) {
            usKey = usKey + Integer.toHexString(i);
            xorKey = xorKey + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        int o = 0;
        while (o < hex.length()) {
            // The high nibble comes from the first char and the low nibble from the second, so
            // "1f" needs both chars in usKey. An odd-length input throws on the last pair.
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
            // Key chars repeat with period keyLen: byte i uses xorKey.charAt(i % keyLen).
            bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % keyLen));
        }
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
