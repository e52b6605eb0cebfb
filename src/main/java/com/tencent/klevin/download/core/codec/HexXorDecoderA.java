/*
 * Turns a string of hex digit pairs into text: each pair becomes one byte through its position in
 * a 15-character digit table, and the bytes are XORed with a digit key built anew on every call.
 * fromShorts, constant and hashOf are separate helpers that share no state with decode.
 */
package com.tencent.klevin.download.core.codec;

import com.aliyun.player.bean.ConstantsHolder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderA {

    public static int seed = -244;

    public static int constant() {
        // XOR with a fixed mask, so the result follows whatever ConstantsHolder.xorKey holds at
        // the time of the call.
        return ConstantsHolder.xorKey ^ 0x164;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String fromShorts(short[] pool, int offset, int length, int key) {
        char[] dst = new char[length];
        for (int i = 0; i < length; i++) {
            dst[i] = (char) (pool[offset + i] ^ key);
        }
        return new String(dst);
    }

    public static String decode(String input) {
        String hexSet = "";
        String keySet = "";
        
        for (int i = 0; i < 15; i++) {
            hexSet = hexSet + Integer.toHexString(i);
            // Appends i XOR a random 0 to 9 as decimal text, so for i of 10 or more one step can
            // add two digits (12 ^ 3 = 15) and the key length and content change from call to
            // call.
            keySet = keySet + (i ^ (int)(Math.random() * 10));
        }
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        
        // The negative indices throw for any non-empty input.
        while (input.length() > 0) {
            int high = hexSet.indexOf(input.charAt(-2));
            int low = hexSet.indexOf(input.charAt(-1));
            baos.write((high << 4) | low);
        }
        
        byte[] bytes = baos.toByteArray();
        int len = bytes.length;
        int keyLen = keySet.length();
        
        for (int i = 0; i < len; i++) {
            bytes[i] ^= keySet.charAt(i % keyLen);
        }
        
        return new String(bytes);
    }
}
