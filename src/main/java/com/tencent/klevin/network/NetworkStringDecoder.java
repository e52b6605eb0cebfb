/*
 * Static helpers that rebuild strings from stored data, mirroring the other decoder classes.
 * xorShortsToString maps each short to one char by XOR with a key. decodeString reads hex pairs
 * into bytes and XORs them with a mask. networkKey derives a key from a static field of another
 * class.
 */
package com.tencent.klevin.network;

import io.flutter.embedding.engine.plugins.service._u6e3u6e4u6e5u6e1;

import java.io.ByteArrayOutputStream;

public class NetworkStringDecoder {

    public static int seed = -895;

    /** 短数组异或解码（数据 = char ⊕ key，运行时还原）。 */
    public static String xorShortsToString(short[] data, int offset, int len, int key) {
        // Char k is data[offset + k] ^ key, cut to 16 bits. For example, with key 1 the short 0x43
        // gives 'B'. A range past the array end throws ArrayIndexOutOfBoundsException.
        char[] out = new char[len];
        for (int k = 0; k < len; k++) {
            out[k] = (char) (data[offset + k] ^ key);
        }
        return new String(out);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int networkKey() {
        // Reads the other class's field on every call, so the key follows any change to it.
        return 0xfffffe4a ^ _u6e3u6e4u6e5u6e1._ۣ۟ۢ۟ۡ;
    }

    /** 将十六进制字符串还原为字节，并与随机掩码异或。 */
    public static String decodeString(String data) {
        String mask = "";
        String ivStr = "";
        for (int i = 0; i < 15; i++) {
            mask += Integer.toHexString(i);
            ivStr += (((int) (Math.random() * 10)) ^ i);
        }
        while (mask.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // Two characters make one byte, high nibble first. For example, "3c" gives 3 << 4 | 12
            // = 60. An odd-length input throws on charAt(i + 1).
            bos.write((mask.indexOf(data.charAt(i)) << 4) | mask.indexOf(data.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int len = bytes.length;
        int maskLen = ivStr.length();
        for (int j = 0; j < len; j++) {
            // Mask characters repeat by j % maskLen across the bytes.
            bytes[j] = (byte) (bytes[j] ^ ivStr.charAt(j % maskLen));
        }
        return new String(bytes);
    }

}
