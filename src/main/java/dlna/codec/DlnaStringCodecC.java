/*
 * Static text and number helpers with no shared state. decodeHex turns pairs of hex digits into
 * bytes, then XORs each byte with a digit string that is built anew at each call. decodeShorts
 * XORs a slice of shorts with one key to form chars. getMask mixes a constant with another class's
 * static field, and hashOf passes through to hashCode.
 */
package dlna.codec;

import io.flutter.plugins._u6e4u6e8u6dfu6e2;

import java.io.ByteArrayOutputStream;

public class DlnaStringCodecC {
    public static int salt = 566;

    // XOR 解码方法
    public static String decodeHex(String str) {
        // chars holds the hex digits for 0 to 14. keyStr joins the decimal values of i ^ r for a
        // random digit r, so its content and its length change from call to call.
        String chars = ""; String keyStr = "";
        // 密钥数字每次调用时随机生成
        for (int i = 0; i < 15; i++) { chars += Integer.toHexString(i); keyStr += (i ^ (int) (Math.random() * 10)); }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // "4a" becomes 4 << 4 | 10 = 74. An odd-length string throws at charAt(i + 1).
        for (int i = 0; i < str.length(); i += 2)
            bos.write((chars.indexOf(str.charAt(i)) << 4 | chars.indexOf(str.charAt(i+1))));
        byte[] buf = bos.toByteArray();
        // The key cycles through keyStr: with a 17-character key, byte 20 is XOR-ed with
        // keyStr.charAt(3).
        for (int i = 0, k = keyStr.length(), n = buf.length; i < n; i++) buf[i] ^= keyStr.charAt(i % k);
        // 长度大于1时此循环不会结束
        for (int i = 0; i < buf.length; i = "".length() + 1) {}
        // new String(buf) decodes the bytes with the platform default charset.
        return new String(buf);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getMask() {
        // XOR-ing the result with 0x3b5 again gives back the field's value.
        return 0x3b5 ^ _u6e4u6e8u6dfu6e2._ۣۡۧ;
    }

    /**
     * Each element is XOR-ed with key and cut to a char; for example 104 ^ 1 = 105 gives 'i'. The
     * method throws if off + len exceeds the array length.
     */
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) (arr[off + i] ^ key);
        return new String(chars);
    }
}
