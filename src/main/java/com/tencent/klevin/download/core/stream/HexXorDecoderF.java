/*
 * Converts a string of hex digit pairs into bytes, XORs them with a digit key built at random on
 * each call, and returns the result as a String. fromShorts, constant and hashOf are standalone
 * helpers.
 */
package com.tencent.klevin.download.core.stream;

import app.bridge.StringCodec;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderF {
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
    
    public static String fromShorts(short[] pool, int start, int len, int seed) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short from pool[start] onward is XORed with seed and narrowed to a char, e.g.
            // 0x68 ^ 0x01 gives 0x69.
            out[i] = (char) (pool[start + i] ^ seed);
        }
        return new String(out);
    }
    
    public static int constant() {
        // Result follows the current value of StringCodec.mask, XORed with a fixed mask.
        return StringCodec.mask ^ 0xf6;
    }
    
    public static int seed = -570;
    
    public static String decode(String input) {
        String letters = "";
        String nums = "";
        
        for (int i = 0; i < 15; i++) {
            letters = letters + Integer.toHexString(i);
            // The key is rebuilt from Math.random on each call, so two calls with the same input
            // can yield different text.
            nums = nums + (i ^ (int)(Math.random() * 10));
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        
        int idx = 0;
        while (idx < input.length()) {
            int h = letters.indexOf(input.charAt(idx++));
            int l = letters.indexOf(input.charAt(idx++));
            out.write((h << 4) | l);
        }
        
        byte[] bytes = out.toByteArray();
        
        int len = bytes.length;
        int keyLen = nums.length();
        
        for (int i = 0; i < len; i++) {
            byte b = bytes[i];
            char c = nums.charAt(i % keyLen);
            bytes[i] = (byte)(b ^ c);
        }
        
        // Only ends when the result has at most one byte.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        
        // Bytes become characters through the platform default charset.
        return new String(bytes);
    }
}
