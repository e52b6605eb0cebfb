/*
 * Static helpers that rebuild strings from stored data. xorShortsToString XORs each short with one
 * key to make one char. decodeString reads hex pairs into bytes, then XORs each byte with a
 * character of a mask built in its first loop. stringKey and hashOf are one-line pass-throughs.
 */
package com.tencent.klevin.decode;

import com.tencent.klevin.base.videoplayer.n.HexXorCodec;

import java.io.ByteArrayOutputStream;

public class StringDecoder {


    public static int seed = -806;

/**
 * 从短数组解码字符串，按字符异或密钥
 *
 * @param data 短数组资源
 * @param offset 起始索引
 * @param length 读取长度
 * @param key 基础密钥
 * @return 解码后字符串
 */
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        // Reads data[offset] through data[offset + length - 1]; each short XOR key, cut to 16
        // bits, becomes one char. For example, with key 5 the short 0x44 gives 0x41, which is 'A'.
        // A length of 0 gives an empty string, a negative length throws
        // NegativeArraySizeException, and a range past the array end throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }


/**
 * 将十六进制字符串还原为字节，并与随机掩码异或后返回
 *
 * @param encoded 十六进制字符串
 * @return 解码后文本
 */
    public static String decodeString(String encoded) {
        String hexDigits = "";
        String mask = "";
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = hexDigits + Integer.toHexString(digit);
            mask = mask + (((int) (Math.random() * 10.0d)) ^ digit);
        }
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int position = 0; position < encoded.length(); position += 2) {
            // Each pair of characters becomes one byte: the first digit's index is the high nibble
            // and the second's is the low. For example, "4a" gives 4 << 4 | 10 = 74. An odd-length
            // input throws StringIndexOutOfBoundsException on the last charAt.
            stream.write((hexDigits.indexOf(encoded.charAt(position)) << 4) | hexDigits.indexOf(encoded.charAt(position + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int maskLength = mask.length();
        for (int index = 0; index < byteCount; index++) {
            // The mask repeats by index % maskLength, so byte 15 reuses mask character 0.
            bytes[index] = (byte) (bytes[index] ^ mask.charAt(index % maskLength));
        }
        // Uses the platform default charset.
        return new String(bytes);
    }

    public static int stringKey() {

        // The XOR of a fixed constant with HexXorCodec.seed, read each time the method is called.
        return 0xfffffdf6 ^ HexXorCodec.seed;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }
}
