/*
 * Turns encoded data back into strings in two ways: decodeShorts XORs each short in a slice with
 * one int key, and decodeHex reads hex digit pairs into bytes and XORs them with a key string
 * built anew on each call. getKey derives an int by XOR of a fixed constant with a static field of
 * another class. seed is a public mutable field that nothing here reads.
 */
package com.lormeno.priory.g;

import com.tencent.klevin.base.videoplayer.n.u6e6u6e0u6e4;

import java.io.ByteArrayOutputStream;

public class ShuStringDecoder {
    public static int seed = 61;
    public static int getKey() {
        return 0xffffff86 ^ u6e6u6e0u6e4._۟ۦۥۨۥ;
    }
    /**
     * Takes len values starting at off, and each char is the low 16 bits of encoded[off + i] ^
     * key. For example, 0x41 ^ 0x03 gives 0x42, which is 'B'. The slice must lie inside the array,
     * and a negative len throws when the array is created.
     */
    public static String decodeShorts(short[] encoded, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (encoded[off + i] ^ key);
        }
        return new String(out);
    }
    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }
    public static String decodeHex(String hex) {
        String usKey = "";
        String xorKey = "";
        // usKey ends as the lowercase digits 0 through e in order, so indexOf returns a digit's
        // value. xorKey joins the decimal text of i ^ r, with r from 0 to 9, so it changes on
        // every call and is 15 to 30 chars long.
        for (int i = 0; i < 15; i++) {
            usKey = usKey + Integer.toHexString(i);
            xorKey = xorKey + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        int o = 0;
        while (o < hex.length()) {
            // Each pair gives one byte: "4a" becomes 4 << 4 | 10 = 74. With an odd length,
            // charAt(o + 1) throws.
            baos.write((usKey.indexOf((int) hex.charAt(o)) << 4) | usKey.indexOf((int) hex.charAt(o + 1)));
            o += 2;
        }
        byte[] bytes = baos.toByteArray();
        int limit = bytes.length;
        int keyLen = xorKey.length();
        // the index is always -1, so any non-empty input throws here
        while (limit > 0) {
            bytes[-1] = (byte) (bytes[-1] ^ xorKey.charAt(-1 % keyLen));
        }
        int index = 0;
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // Uses the platform default charset.
        return new String(bytes);
    }
}
