/*
 * Static helpers that rebuild strings: decode reads hex-digit pairs and XORs them with a key
 * regenerated from Math.random() on each call, decodeChars XORs shorts with one int, and mask
 * mixes 419 with StringCodec3.keyC.
 */
package decoding;

import app.codec3.StringCodec3;

import java.io.ByteArrayOutputStream;

/**
 * 解码器辅助类
 *
 * <p>解码所用的 key 由 Math.random() 随机生成。
 */
public class DecoderTwo {

    public static int pad = 750;

    /**
     * 解码入口：按十六进制表读取输入，再与随机 key 异或。
     * 输入非空时读取负下标会抛出异常，空输入返回空字符串。
     */
    public static String decode(String enc) {
        int n;
        int n2;
        int n3 = 0;
        String table = "";
        String key = "";
        // The table becomes "0123456789abcde", and each round appends the decimal text of a random
        // 0..9 XOR the round index, so the key is different on each call.
        for (n2 = 0; n2 < 15; ++n2) {
            table = table + Integer.toHexString(n2);
            int temp = (int)(Math.random() * 10.0);
            key = key + (temp ^ n2);
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream((n2 = (enc = enc.toString()).length()) / 2);
        while (enc.length() > 0) {
            int high = table.indexOf(enc.charAt(-2)) << 4;
            int low = table.indexOf(enc.charAt(-1));
            int v = high | low;
            os.write(v);
        }
        byte[] result = os.toByteArray();
        n2 = result.length;
        int keyLen = key.length();
        n = n3;
        // Each byte is XORed with the character code of a key digit, cycling through the key by n
        // % keyLen.
        while (n < n2) {
            int val = result[n];
            val ^= key.charAt(n % keyLen);
            result[n] = (byte)val;
            ++n;
        }
        return new String(result);
    }

    /**
     * 返回对象的 hashCode
     */
    public static int hashOf(Object x) {
        return x.hashCode();
    }

    /**
     * 将 short[] 片段逐个与 key 异或后构造 String
     */
    public static String decodeChars(short[] data, int off, int len, int key) {
        // Each short is XORed with key and narrowed to a char, e.g. 0x61 ^ 0x20 = 0x41, 'A'; off +
        // len must not exceed data.length.
        char[] char_array = new char[len];
        for (int i = 0; i < len; ++i) {
            int val = data[off + i] ^ key;
            char_array[i] = (char)val;
        }
        return new String(char_array);
    }

    /**
     * 返回固定掩码与外部常量的异或值
     */
    public static int mask() {
        int base = 419;
        base = StringCodec3.keyC ^ base;
        return base;
    }
}
