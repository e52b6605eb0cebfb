/*
 * Holds static helpers that rebuild text: one XORs a run of shorts with a key, and one turns hex
 * pairs into bytes and XORs them with a random digit key. A mask and a hash accessor sit beside
 * them, and no call order is needed.
 */
package androidx.core.internal.view;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.model.dlna.message.header._u6dfu6e6u6e8u6e3u6e2;

public class _u6e4u6e8u6dfu6e6 {
    public static int seed = 503;

    public static int getMask() {
        int mask = 0xffffffd9;
        // The result follows the other class's static field, XORed with a fixed constant.
        return _u6dfu6e6u6e8u6e3u6e2._۟۟ۧۦۤ ^ mask;
    }

    // Each char is the short at offset + index XORed with the key.
    public static String decodeXor(short[] enc, int seed, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Reads len shorts from index seed, so seed 2 and len 3 reads enc[2] to enc[4].
            chars[i] = (char) (enc[seed + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object o) { return o.hashCode(); }

    // Hex-decodes the input, then XORs it with a random digit key.
    public static String decodeHex(String el) {
        String nil = "";
        String hexAl = nil;
        String key = nil;
        // The alphabet holds the 15 characters 0 through e; each key entry is a random digit XORed
        // with n, so 5 at n=3 gives 6, and 8 at n=7 gives "15".
        for (int n = 0; n < 15; n++) {
            hexAl = new StringBuffer().append(hexAl).append(Integer.toHexString(n)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        // Never exits: the hex alphabet is never empty.
        while (hexAl.length() > 0) {
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(el.length() / 2);
        for (int pos = 0; pos < el.length(); pos += 2) {
            // A pair such as "3a" gives 3<<4|10 = 58, and an odd-length input throws on the
            // missing second character.
            bOut.write((hexAl.indexOf(el.charAt(pos)) << 4) | hexAl.indexOf(el.charAt(pos + 1)));
        }
        byte[] m = bOut.toByteArray();
        int t = m.length;
        int keyLen = key.length();
        for (int idx = 0; idx < t; idx++) {
            // The key repeats through idx % keyLen.
            m[idx] = (byte) (m[idx] ^ ((byte) key.charAt(idx % keyLen)));
        }
        return new String(m);
    }
}
