/*
 * Static helpers that rebuild strings: decode turns hex-digit pairs into bytes and then XORs them
 * with a key built from Math.random(), and decodeChars XORs a slice of shorts with one int.
 */
package strings;

import java.io.ByteArrayOutputStream;

import seeds.ConstantsA;

/**
 * App 字符串简单解码辅助类
 *
 * <p>注意：
 * - 解码所用的 key 由 Math.random() 随机生成。
 */
public class StringDecoder {

    public static int offset = 106;

    /**
     * 解码入口：按十六进制表读取输入，再与随机 key 异或。
     * 输入非空时会因越界下标抛出异常，空输入返回空字符串。
     */
    public static String decode(String enc) {
        int i;
        int n2;
        int n3 = 0;
        String table = "";
        String key = "";
        // Rounds 0..14 give the hex table "0123456789abcde" and a key made of the decimal text of
        // random 0..9 values XORed with the round index.
        for (n2 = 0; n2 < 15; ++n2) {
            table = table + Integer.toHexString(n2);
            int temp = (int)(Math.random() * 10.0);
            key = key + (temp ^ n2);
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream((i = (enc = enc.toString()).length()) / 2);
        // The bound i is the input length captured above and each step consumes two characters; an
        // odd-length input makes charAt(n2 + 1) throw.
        for (n2 = 0; n2 < i; n2 += 2) {
            int high = table.indexOf(enc.charAt(n2)) << 4;
            int low = table.indexOf(enc.charAt(n2 + 1));
            int v = high | low;
            os.write(v);
        }
        byte[] result = os.toByteArray();
        int len = result.length;
        int keyLen = key.length();
        // 下标恒为 -1，数组非空时抛出越界异常
        while (len > 0) {
            result[-1] ^= key.charAt(-1 % keyLen);
        }
        // 执行到此处时数组必为空，循环不会进入
        while (n3 < result.length) {
            n3 = "".length() + 1;
        }
        return new String(result);
    }

    /**
     * 返回固定掩码与外部常量的异或值
     */
    public static int mask() {
        int base = 0xFFFFFF49;
        base = ConstantsA.keyA ^ base;
        return base;
    }

    /**
     * 返回对象的 hashCode
     */
    public static int hashOf(Object x) {
        // A null argument throws NullPointerException.
        return x.hashCode();
    }

    /**
     * 将 short[] 片段逐个与 key 异或后构造 String
     */
    public static String decodeChars(short[] data, int off, int len, int key) {
        // Each short is XORed with key and cast to a char, e.g. 0x61 ^ 0x20 = 0x41, 'A'.
        char[] char_array = new char[len];
        for (int i = 0; i < len; ++i) {
            int val = data[off + i] ^ key;
            char_array[i] = (char)val;
        }
        return new String(char_array);
    }
}
