/*
 * Static helpers that turn encoded data into text. decodeXorHex reads character pairs as the high
 * and low nibbles of bytes and XORs the bytes with a key generated on each call. decodeShorts XORs
 * a slice of shorts with one int key, and getMask and hashOf each return one int. No method reads
 * another's results or any shared field.
 */
package app.lorrodor;

import com.tencent.klevin.e.k.w._u6e1u6e7u6df;

import java.io.ByteArrayOutputStream;

/**
 * 十六进制 + 异或 的字符串解码工具
 */
public class HexXorLorroDor {

    public static int getMask() {
        // The literal is XORed with a static int field of the imported class, so the result tracks
        // that field.
        return 0xfffffdfb ^ _u6e1u6e7u6df._ۣۤۧۤ;
    }

    /** 十六进制 + 随机异或密钥 解码 */
    public static String decodeXorHex(String source) {
        String alphabet = "";
        String key = "";

        // Fills alphabet with "0123456789abcde" and appends to key one decimal number per pass, a
        // random 0 to 9 XORed with i. For example, 5 ^ 2 = 7 appends "7".
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(source.length() / 2);
        // Reads two characters per byte, so an odd-length source throws
        // StringIndexOutOfBoundsException at charAt(i+1).
        for (int i = 0; i < source.length(); i += 2) {
            int hi = alphabet.indexOf(source.charAt(i)); // 高四位
            int lo = alphabet.indexOf(source.charAt(i+1)); // 低四位
            int val = (hi << 4 | lo); // 组合为一个字节
            out.write(val);
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int len_key = key.length();

        // The key wraps around by index modulo len_key, and each XOR uses the character code.
        for (int i = 0; i < len; i++) {
            int charIndex = i % len_key;
            char c = key.charAt(charIndex);
            bytes[i] = (byte) (bytes[i] ^ c);
        }
        // 结果长度大于 1 时此循环不会结束
        int index = 0;
        while (index < bytes.length) {
            index = "".length() + 1;
        }
        return new String(bytes);
    }

    /** 将 short 数组片段逐个与 key 异或后转为字符串 */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Each char is data[offset+i] XOR key, truncated to 16 bits. An empty slice returns "".
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int salt = -909;

    /** Object hashCode 方法 */
    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

}
