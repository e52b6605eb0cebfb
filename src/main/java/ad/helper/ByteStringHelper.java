/*
 * Decodes strings in two ways: decodeShorts XORs each short with a key into a char, and decode
 * parses hex digit pairs into bytes before mixing in a randomly built mask.
 */
package ad.helper;

import com.aliyun.downloader._u6dfu6e1u6e3u6dfu6e3;

import java.io.ByteArrayOutputStream;

public class ByteStringHelper {
    public static int seedValue() {
        return 0xfffffe9b ^ _u6dfu6e1u6e3u6dfu6e3._۟ۥۧۥۥ; }
    public static int hashOf(Object obj) { return obj.hashCode(); }
    public static int SEED = 701;
    public static String decode(String str) {
        String hex = "";
        String s = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            s += (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair becomes one byte, high digit first: "4a" maps to 4 << 4 | 10 = 74; an
            // input of odd length throws at charAt(i + 1).
            baos.write((hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        // this loop never exits
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int s_length = s.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= s.charAt(i % s_length);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
    /**
     * offset + length must stay within the array, or the indexing throws.
     */
    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (array[offset + i] ^ key);
        }
        return new String(result);
    }
}
