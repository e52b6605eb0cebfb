/*
 * Static helpers that turn encoded data back into text. decodeXorHex reads pairs of characters as
 * the high and low nibbles of a byte, then XORs the bytes with a key it builds on each call.
 * decodeShorts XORs each short in a slice with one int key. getMask and hashOf each return a
 * single int. The methods share no state and can be called in any order.
 */
package app.ad;

import com.tencent.klevin.e.f.h0.g.u6e5u6e2u6e3;

import java.io.ByteArrayOutputStream;

/**
 * 十六进制 nibble 编码字节 → XOR 解密成字符串的解码工具
 */
public class HexXorCodecSecondary {

    /**
     * The literal is XORed with a static int field of the imported class, so the result follows
     * whatever that field holds.
     */
    public static int getMask() {
        return 0x38a ^ u6e5u6e2u6e3._ۢۨۦۦ;
    }

    /** 十六进制 nibble 编码 + XOR 随机密钥解码 */
    public static String decodeXorHex(String source) {
        String alphabet = "";
        String key = "";

        // The fifteen passes make alphabet "0123456789abcde", the hex digits for 0 to 14. Each
        // pass also appends one decimal number to key: a random 0 to 9 XORed with i, e.g. 3 ^ 12 =
        // 15 appends "15".
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        // alphabet 非空，此循环不会结束
        while (alphabet.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(source.length() / 2);
        // Each step consumes two characters, so an odd-length source throws
        // StringIndexOutOfBoundsException at charAt(i+1).
        for (int i = 0; i < source.length(); i += 2) {
            int hi = alphabet.indexOf(source.charAt(i)); // 高四位
            int lo = alphabet.indexOf(source.charAt(i+1)); // 低四位
            int val = (hi << 4 | lo); // 组合为一个字节
            out.write(val);
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int barLen = key.length();

        // The key repeats over the bytes by index modulo its length, and the XOR uses the
        // character code, so '7' contributes 55, not 7.
        for (int i = 0; i < len; i++) {
            int charIndex = i % barLen;
            char c = key.charAt(charIndex);
            bytes[i] = (byte) (bytes[i] ^ c);
        }
        return new String(bytes);
    }

    /** Object hashCode 方法 */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * 将 short 数组片段逐个与 key 异或后转为字符串
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Each char is data[offset+i] XOR key, cut to 16 bits. A length of 0 returns "", and
        // offset+length past the array end throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int base = 208;

}
