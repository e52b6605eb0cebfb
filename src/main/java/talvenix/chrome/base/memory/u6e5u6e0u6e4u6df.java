/*
 * Static helpers. _ۣۣ۟ۤ۠ masks a field of the imported class. _۠ۧ۟ۢ XORs a range of shorts with
 * one key into chars. _ۢۢۢۧ parses hex pairs into bytes and mixes them with a key built randomly
 * on each call. _ۢۥۣ forwards to hashCode. The methods keep no shared state.
 */
package talvenix.chrome.base.memory;

import com.google.android.material.bottomappbar._u6e2u6e8u6e7u6e8;

import java.io.ByteArrayOutputStream;

public class u6e5u6e0u6e4u6df {
    public static int _ۤۦۡۡ = 913;

    public static int _ۣۣ۟ۤ۠() {
        return _u6e2u6e8u6e7u6e8.ۥ۠ۢۢ ^ 0xfffffd1b;
    }

    public static String _۠ۧ۟ۢ(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // For example the short 0x0100 with key 0x0001 gives the char 0x0101. A negative count
            // throws when the array is created.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String _ۢۢۢۧ(String hex) {
        int index = 0;
        String param = "";
        String param2 = "";
        for (int i = 0; i < 15; i++) {
            param = new StringBuffer().append(param).append(Integer.toHexString(i)).toString();
            // The key is rebuilt from Math.random on every call, one or two decimal characters per
            // step. For example 9 ^ 4 = 13 adds "13".
            param2 = new StringBuffer().append(param2).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // "e0" gives (14 << 4) | 0 = 224. An odd-length input throws at charAt(i + 1).
            baos.write((param.indexOf(hex.charAt(i)) << 4) | param.indexOf(hex.charAt(i + 1)));
        }
        byte[] result = baos.toByteArray();
        int length = result.length;
        int offset = param2.length();
        // throws for any non-empty result
        while (length > 0) {
            result[-1] = (byte) (result[-1] ^ param2.charAt(-1 % offset));
        }
        // spins forever when result holds more than one byte
        for (; index < result.length; index = "".length() + 1) {
        }
        // An empty input returns "". Otherwise the bytes are read in the platform default charset.
        return new String(result);
    }

    public static int _ۢۥۣ(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
}
