/*
 * Decodes hex digit pairs into bytes, XORs each byte with a digit key that is regenerated at
 * random on each call, and returns the bytes as a String. fromShorts, constant and hashOf are
 * separate utilities with no shared state.
 */
package com.tencent.klevin.download.core.stream;

import androidx.work.impl.constraints.controllers.ConstraintsTextDecoder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderE {

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int constant() {
        // XOR of ConstraintsTextDecoder.mask with a fixed value, so it follows that field's
        // current value.
        return ConstraintsTextDecoder.mask ^ 0x26e;
    }

    public static int mask = -316;

    public static String fromShorts(short[] data, int start, int len, int key) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (data[start + i] ^ key);
        }
        return new String(res);
    }

    public static String decode(String input) {
        String letters = "";
        String nums = "";
        
        for (int i = 0; i < 15; i++) {
            letters = letters + Integer.toHexString(i);
            // Each step adds i XOR a random 0 to 9 in decimal, e.g. 12 ^ 3 = 15 adds two digits,
            // so the key length varies between calls.
            nums = nums + (i ^ (int)(Math.random() * 10));
        }
        
        // Never exits: letters is never empty here.
        while (letters.length() > 0) {
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        
        int idx = 0;
        while (idx < input.length()) {
            int h1 = letters.indexOf(input.charAt(idx++));
            int h2 = letters.indexOf(input.charAt(idx++));
            out.write((h1 << 4) | h2);
        }
        
        byte[] bytes = out.toByteArray();
        
        int size = bytes.length;
        int keySize = nums.length();
        
        for (int i = 0; i < size; i++) {
            byte b = bytes[i];
            char k = nums.charAt(i % keySize);
            // The XOR is done in int and cast back to byte, which keeps only the low 8 bits.
            bytes[i] = (byte)(b ^ k);
        }
        
        return new String(bytes);
    }
}
