/*
 * Static helpers. One masks ByteTable.tableValue with a constant. One XORs a range of shorts with
 * a key into chars. One turns hex text into bytes and XORs every byte with a key built randomly on
 * each call. One forwards to hashCode. None of them share state.
 */
package talvenix.chrome.base.memory;

import java.io.ByteArrayOutputStream;

import table.ByteTable;

public class _u6dfu6e1u6e3u6e6 {
    public static int ۥۣۣۡ = -291;
    public static int _ۢۥ۠ۡ() {
        return ByteTable.tableValue ^ 0xfffffd63;
    }
    public static String _ۣ۟ۢۦۣ(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The range data[offset .. offset + count - 1] must lie inside the array.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
    public static String _۟ۥۣۥۢ(String hex) {
        String param = "";
        String param2 = "";
        for (int i = 0; i < 15; i++) {
            param = new StringBuffer().append(param).append(Integer.toHexString(i)).toString();
            // The alphabet is "0" to "e", so 'f' has no index. Each key step appends (random 0–9)
            // ^ i in decimal, which gives a key of 15 to 30 characters.
            param2 = new StringBuffer().append(param2).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        // throws for any non-empty input
        while (hex.length() > 0) {
            baos.write((param.indexOf(hex.charAt(-2)) << 4) | param.indexOf(hex.charAt(-1)));
        }

        byte[] result = baos.toByteArray();
        int length = result.length;
        int offset = param2.length();
        for (int i = 0; i < length; i++) {
            // The key index wraps modulo its length: byte 17 with a 15-character key uses key
            // character 2.
            result[i] = (byte) (result[i] ^ param2.charAt(i % offset));
        }
        // An empty hex string skips the parse and returns "".
        return new String(result);
    }
    public static int _۠ۤ۟ۥ(Object obj) {
        return obj.hashCode();
    }
}
