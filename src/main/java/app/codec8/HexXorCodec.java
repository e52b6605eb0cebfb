/*
 * Static helpers that turn encoded data into text. decodeXorHex maps character pairs to the
 * nibbles of bytes and XORs those bytes with a key built per call. decodeShorts XORs a slice of
 * shorts with one int key, and getKey and hashOf each return one int. The methods share no state.
 */
package app.codec8;

import androidx.drawerlayout._u6e0u6e0u6e8u6e0;

import java.io.ByteArrayOutputStream;

/**
 * 十六进制 nibble 编码字节 → XOR 解密成字符串的解码工具
 */
public class HexXorCodec {

    public static int getKey() {
        // XORs the literal with a static int field of the imported class, so the result follows
        // that field.
        return 0x43 ^ _u6e0u6e0u6e8u6e0._۟ۦۢۤ;
    }

    /** 十六进制 nibble 编码 + XOR 随机密钥解码；非空输入会在 charAt(-2) 处越界抛出异常 */
    public static String decodeXorHex(String source) {
        String alphabet = "";
        String key = "";

        // Builds alphabet "0123456789abcde" (digits for 0 to 14). key gets one decimal number per
        // pass, a random 0 to 9 XORed with i, so it changes on every call.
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

        // Cycles the key over the bytes by index modulo its length. The XOR uses character codes,
        // e.g. '4' is 52.
        for (int i = 0; i < len; i++) {
            int charIndex = i % barLen;
            char c = key.charAt(charIndex);
            bytes[i] = (byte) (bytes[i] ^ c);
        }
        return new String(bytes);
    }

    /** 将 short 数组片段逐个与 key 异或后转为字符串 */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Each char is data[offset+i] XOR key, truncated to 16 bits. A length of 0 returns "".
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int offset = -412;

    /** Object hashCode 方法 */
    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

}
