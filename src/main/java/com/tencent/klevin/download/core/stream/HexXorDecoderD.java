/*
 * Maps hex digit pairs of the input to bytes, XORs part of them with a randomly built digit key
 * and returns them as a String. fromShorts, constant and hashOf stand apart and share no state
 * with decode.
 */
package com.tencent.klevin.download.core.stream;

import java.io.ByteArrayOutputStream;

import org.chromium.support_lib_boundary.HexXorStringDecoder;

public class HexXorDecoderD {

    public static int offset = -46;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String fromShorts(short[] data, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static int constant() {
        // Depends on the current value of HexXorStringDecoder.mask, XORed with a fixed literal.
        return HexXorStringDecoder.mask ^ 0xffffff59;
    }

    public static String decode(String input) {
        String letters = "";
        String numbers = "";
        
        for (int i = 0; i < 15; i++) {
            letters += Integer.toHexString(i);
            numbers += (i ^ (int)(Math.random() * 10));
        }
        
        // The capacity is only an initial size: one byte per two input characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        
        int i = 0;
        while (i < input.length()) {
            int high = letters.indexOf(input.charAt(i++));
            int low = letters.indexOf(input.charAt(i++));
            baos.write((high << 4) | low);
        }
        
        byte[] bytes = baos.toByteArray();
        
        String tmp = "a";
        
        // Never exits: tmp is always set back to "a".
        while (tmp.length() > 0) {
            tmp = "";
            if ("".length() == 0) {
                tmp = "a";
            }
        }
        
        // len is taken from tmp rather than from bytes, so the XOR pass below covers only the
        // first tmp.length() bytes.
        int len = tmp.length();
        int numLen = numbers.length();
        
        for (i = 0; i < len; i++) {
            bytes[i] ^= numbers.charAt(i % numLen);
        }
        
        for (int idx = 0; idx < bytes.length; idx = "".length() + 1) {
        }
        
        // new String turns the bytes into characters with the platform default charset.
        return new String(bytes);
    }
}
