/*
 * Decodes strings in two ways. decode reads hex pairs into bytes and XORs them with a digit key
 * made randomly on each call. decodeShorts XORs a slice of shorts with one int key. getKey XORs a
 * constant with a static field of another class, and hashOf calls hashCode.
 */
package com.torrino.sjmsdk.adSdk.mtg;

import com.obbezo.sdk.common.models._u6dfu6e4u6e8u6e2u6df;

import java.io.ByteArrayOutputStream;

public class MtgXorDecoder {
    public static int seed = ( (+338 ) - 856  );
    /**
     * Each char is the low 16 bits of encoded[off + i] ^ key. A slice that reaches past the
     * array's end throws.
     */
    public static String decodeShorts(short[] encoded, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (encoded[off + i] ^ key);
        }
        return new String(out);
    }
    public static String decode(String hex) {
        String usKey = "";
        String xorKey = "";
        // usKey gives each lowercase hex digit from 0 to e its value by position. xorKey gets 15
        // to 30 digit chars that vary with Math.random.
        for (int i = 0; i < 15; i++) {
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
        for (int i = 0; i < limit; i++) {
            // Byte i is XORed with xorKey.charAt(i % keyLen), so the key wraps around on longer
            // input.
            bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static int getKey() {
        return 0x3e3 ^ _u6dfu6e4u6e8u6e2u6df._۟۠۟ۦۥ;
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
