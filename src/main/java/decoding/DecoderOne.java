/*
 * Static helpers that rebuild strings: decode reads hex-digit pairs into bytes and XORs them with
 * a key regenerated from Math.random() on each call, and decodeChars XORs a slice of shorts with
 * one int.
 */
package decoding;

import java.io.ByteArrayOutputStream;

import masks.ConstantsB;

/**
 * 解码器辅助类
 *
 * <p>解码所用的 key 由 Math.random() 随机生成。
 */
public class DecoderOne {

    public static int salt = 699;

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
        // Fifteen rounds append Integer.toHexString(0..14), giving the table "0123456789abcde",
        // and append the decimal text of a random 0..9 XOR the round index, e.g. round 11 with 4
        // gives "15", so key length varies between calls.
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
        // Byte n is XORed with the code of key character n % keyLen and truncated to 8 bits, e.g.
        // 0x70 ^ '1' (0x31) = 0x41.
        while (n < n2) {
            int val = result[n];
            val ^= key.charAt(n % keyLen);
            result[n] = (byte)val;
            ++n;
        }
        return new String(result);
    }

    /**
     * 将 short[] 片段逐个与 key 异或后构造 String
     */
    public static String decodeChars(short[] data, int off, int len, int key) {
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
        int base = 0xFFFFFE52;
        base = ConstantsB.keyB ^ base;
        return base;
    }

    /**
     * 返回对象的 hashCode
     */
    public static int hashOf(Object x) {
        // A null argument throws NullPointerException.
        return x.hashCode();
    }
}
