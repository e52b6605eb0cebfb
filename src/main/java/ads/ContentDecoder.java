package ads;

import sjm.xuitls.ConstantsE;

import java.io.ByteArrayOutputStream;

/**
 * 内容相关的解码器辅助类
 *
 * <p>提供将 short 数组与掩码异或还原为 String 的方法，
 * 以及将十六进制字符串与随机 key 异或的方法。
 */
public class ContentDecoder {

    public static int shift = 147;

    /**
     * 根据传入的 short 数组与掩码还原为 String
     *
     * @param arr  混淆后的 short 数组
     * @param off  起始偏移
     * @param len  需要解码的字符长度
     * @param key  解码使用的掩码或密钥
     * @return 解码后的 String
     */
    public static String decodeChars(short[] arr, int off, int len, int key) {
        // arr[off] to arr[off + len - 1] must exist. The char cast keeps the low 16 bits, for
        // example 0x0061 ^ 0x1 = 0x60.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            int c = arr[off + i] ^ key; // 与密钥异或还原字符
            chars[i] = (char) c;
        }
        return new String(chars);
    }

    /**
     * 返回固定掩码与外部常量的异或值
     */
    public static int mask() {
        // This always returns 0x5A (90) XOR ConstantsE.keyE, because XOR with the starting 0
        // changes nothing.
        int value = 0;
        value = value ^ 0x5A;
        value = value ^ ConstantsE.keyE;
        return value;
    }

    /**
     * 返回对象的 hashCode
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * 将十六进制字符串解码并与随机生成的 key 按字节异或。
     * table 非空，开头的循环不会结束。
     */
    public static String decode(String enc) {
        // table 与 key 的初始化
        String table = "";
        String key = "";
        // The table becomes "0".."e". Each key entry is random 0..9 XOR i as decimal text, so the
        // key length is 15 to 30.
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            int rnd = (int) (Math.random() * 10);
            key += rnd ^ i;
        }

        // table 非空，此循环不会结束
        while (table.length() > 0) {
        }

        // 将 hex 字符串转为字节数组
        ByteArrayOutputStream out = new ByteArrayOutputStream(enc.length() / 2);
        // Needs an even-length input, or charAt(i + 1) throws. For example, "c1" gives (12 << 4) |
        // 1 = 193.
        for (int i = 0; i < enc.length(); i += 2) {
            int high = table.indexOf(enc.charAt(i)) << 4;
            int low = table.indexOf(enc.charAt(i + 1));
            out.write(high | low);
        }

        byte[] data = out.toByteArray();

        // 与 key 做按字节异或还原
        int len = data.length;
        int period = key.length();
        for (int i = 0; i < len; i++) {
            // Byte i uses the char code of key character i % period, not its digit value.
            data[i] = (byte) (data[i] ^ key.charAt(i % period));
        }

        return new String(data);
    }
}
