/*
 * Static helpers that rebuild strings: decode turns hex-digit pairs into bytes and XORs them with
 * a key regenerated from Math.random() on each call, and decodeChars XORs a slice of shorts with
 * one int.
 */
package decoding;

import androidx.customview.view._u6dfu6e5u6e2u6e0u6e4;

import java.io.ByteArrayOutputStream;

/**
 * 解码器辅助类
 *
 * <p>解码所用的 key 由 Math.random() 随机生成。
 */
public class DecoderThree {

    /**
     * The decodeChars parameter and the decode local named key hide this field, so neither method
     * reads it.
     */
    public static int key = -477;
    public static int someValue;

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
        char[] char_array = new char[len];
        for (int i = 0; i < len; ++i) {
            int val = data[off + i] ^ key;
            char_array[i] = (char)val;
        }
        return new String(char_array);
    }

    /**
     * 解码入口：将十六进制字符串转为字节并与随机 key 异或。
     * table 非空，开头的循环不会结束。
     */
    public static String decode(String enc) {
        int n;
        int n2;
        int n3 = 0;
        String table = "";
        String key = "";
        for (n2 = 0; n2 < 15; ++n2) {
            table = table + Integer.toHexString(n2);
            int temp = (int)(Math.random() * 10.0);
            key = key + (temp ^ n2);
        }
        // table 非空，此循环不会结束
        while (table.length() > 0) {
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream((enc = enc.toString()).length() / 2);
        // Each pair of characters becomes one byte with the first digit as high nibble, e.g. "4a"
        // gives (4 << 4) | 10 = 0x4a; an odd-length input makes charAt(n2 + 1) throw.
        for (n2 = 0; n2 < enc.length(); n2 += 2) {
            int high = table.indexOf(enc.charAt(n2)) << 4;
            int low = table.indexOf(enc.charAt(n2 + 1));
            int v = high | low;
            os.write(v);
        }
        byte[] result = os.toByteArray();
        n2 = result.length;
        int keyLen = key.length();
        n = n3;
        // Byte n is XORed with key digit n % keyLen, so the key repeats when the data is longer
        // than it.
        while (n < n2) {
            int val = result[n];
            val ^= key.charAt(n % keyLen);
            result[n] = (byte)val;
            ++n;
        }
        return new String(result);
    }

    /**
     * 返回固定掩码与外部常量的异或值
     */
    public static int mask() {
        int base = 420;
        base = _u6dfu6e5u6e2u6e0u6e4._ۣۣۧۢ ^ base;
        return base;
    }
}
