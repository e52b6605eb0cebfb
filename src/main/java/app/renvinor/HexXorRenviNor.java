/*
 * Static helpers that turn encoded data into text. decodeXorHex maps pairs of characters to the
 * nibbles of bytes and XORs the bytes with a key built on each call. decodeShorts XORs a slice of
 * shorts with one int key, and getMask and hashOf each return one int. No state is shared between
 * them.
 */
package app.renvinor;

import java.io.ByteArrayOutputStream;

import kotlin.annotation._u6dfu6e1u6e4u6e2u6e1;

/**
 * 十六进制 nibble 编解码 + XOR 随机密钥的解码工具
 */
public class HexXorRenviNor {

    public static int getMask() {
        // The literal is XORed with a static int field of the imported class, so the result
        // follows that field's value.
        return 0xfffffd41 ^ _u6dfu6e1u6e4u6e2u6e1._ۡ۠ۡۤ;
    }

    /** 十六进制 nibble 编码 + XOR 随机密钥解码；非空输入会在 charAt(-2) 处越界抛出异常 */
    public static String decodeXorHex(String source) {
        String alphabet = "";
        String key = "";

        // Produces alphabet "0123456789abcde". key grows by one decimal number per pass, a random
        // 0 to 9 XORed with i; e.g. 9 ^ 6 = 15 appends "15".
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(source.length() / 2);
        while (source.length() > 0) {
            int hi = alphabet.indexOf(source.charAt(-2)); // 高四位
            int lo = alphabet.indexOf(source.charAt(-1)); // 低四位
            int val = (hi << 4 | lo); // 组合为一个字节
            out.write(val);
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int barLen = key.length();

        // The key repeats over the bytes by index modulo barLen, and each XOR uses the character
        // code, so '1' is 49.
        for (int i = 0; i < len; i++) {
            int charIndex = i % barLen;
            char c = key.charAt(charIndex);
            bytes[i] = (byte) (bytes[i] ^ c);
        }
        return new String(bytes);
    }

    /** 将 short 数组片段逐个与 key 异或后转为字符串 */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Each char is data[offset+i] XOR key, truncated to 16 bits. A zero length returns "".
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int seed = 623;

    /** Object hashCode 方法 */
    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

}
