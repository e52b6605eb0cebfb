/*
 * Decodes strings in two ways: decode parses a hex string into bytes and XORs them with a random
 * per-call digit key, and decodeShorts XORs a slice of shorts with one int key. getKey XORs a
 * constant with KeyHolder.seed. hashOf passes the call through to hashCode.
 */
package com.torrino.bumptech.glide.load.engine.executor;

import textcodec.KeyHolder;

import java.io.ByteArrayOutputStream;

public class ExecutorStringDecoder {
    public static int seed = ( (114) + 867 );
    public static int getKey() {
        return 0xfffffc3c ^ KeyHolder.seed;
    }
    public static int hashOf(Object o) {
        // Throws NullPointerException for a null argument.
        return o.hashCode();
    }

    public static String decode(String hex) {
        String usKey = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            // usKey maps lowercase hex digits 0 through e to their values by position. xorKey is
            // 15 to 30 random digit chars.
            usKey = usKey + Integer.toHexString(i);
            xorKey = xorKey + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // the indexes are negative, so any non-empty input throws here
        while (0 < hex.length()) {
            baos.write((usKey.indexOf((int) hex.charAt(-2)) << 4) | usKey.indexOf((int) hex.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int limit = bytes.length;
        int keyLen = xorKey.length();
        // Byte i is XORed with xorKey.charAt(i % keyLen), so the key repeats across longer inputs.
        for (int i = 0; i < limit; i++) {
            bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    /**
     * Example: with key 0x20, the short 0x61 becomes 'A' (0x41). The caller must keep off + len
     * within encoded.
     */
    public static String decodeShorts(short[] encoded, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (encoded[off + i] ^ key);
        }
        return new String(out);
    }
}
