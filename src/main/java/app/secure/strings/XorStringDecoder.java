/*
 * Static decoding helpers: decodeShorts turns a range of shorts into chars by XOR with one key,
 * decodeHex reads pairs of hex chars into bytes alongside a digit key randomized on each call, and
 * xorKey XORs a constant with a static field of another class. None of them keeps state between
 * calls.
 */
package app.secure.strings;

import com.aliyun.player.videoview._u6dfu6e4u6e5u6e4u6e8;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static int salt = 562;

    public static int xorKey() { return 0xfffffe19 ^ _u6dfu6e4u6e5u6e4u6e8._۟ۤۧۦۦ; }

    public static int hashOf(Object obj) {
        // A null obj throws.
        return obj.hashCode();
    }

    public static String decodeShorts(short[] a, int s, int l, int k) {
        char[] r = new char[l];
        for (int i = 0; i < l; i++)
            r[i] = (char) (a[s + i] ^ k);
        return new String(r);
    }


    public static String decodeHex(String enc) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bA = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // hex.indexOf gives each char's value, e.g. 'c' is 12; the high char shifts left four
            // bits before the OR.
            bA.write(hex.indexOf(enc.charAt(i)) << 4 | hex.indexOf(enc.charAt(i + 1)));
        }
        byte[] b = bA.toByteArray();
        // never ends: k is set back to "a" on every pass
        String k = "a";
        while (k.length() > 0) {
            k = "";
            if ("".length() == 0)
                k = "a";
        }
        int kLength = k.length();
        int keyLength = key.length();
        for (int i = 0; i < kLength; i++)
            b[i] ^= key.charAt(i % keyLength);
        // never ends once there is more than one byte
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }
}
