package androidx.core.internal.view;

import com.tencent.klevin.database._u6dfu6e1u6e1u6e2u6e0;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e8u6e2u6e7 {
    public static int ۥ۟ۦۡ = 700;

    public static int getMask() {
        int mask = 0xffffff7a;
        // XORing the result with the same constant gives the field back.
        return _u6dfu6e1u6e1u6e2u6e0._ۣۨۢۦ ^ mask;
    }

    public static int hashOf(Object obj) { return obj.hashCode(); }

    // Each char is the short at offset + index XORed with the key.
    public static String decodeXor(short[] enc, int seed, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Needs seed >= 0 and seed + len within enc; the char cast keeps the low 16 bits.
            chars[i] = (char) (enc[seed + i] ^ key);
        }
        return new String(chars);
    }

    // Hex-decodes the input, then XORs it with a random digit key.
    public static String decodeHex(String e) {
        int i;
        String nil = "";
        String hexAl = nil;
        String key = nil;
        // Builds the alphabet "0123456789abcde" and a key of random digits XOR n; an entry such as
        // 5 ^ 12 = 9 adds one char, 3 ^ 12 = 15 adds two.
        for (int n = 0; n < 15; n++) {
            hexAl = new StringBuffer().append(hexAl).append(Integer.toHexString(n)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        if (hexAl.length() > 0) {
            i = 0;
        } else {
            i = 0;
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(e.length() / 2);
        for (int pos = 0; pos < e.length(); pos += 2) {
            // Reads pos + 1, so odd-length input throws; write keeps the low 8 bits.
            bOut.write((hexAl.indexOf(e.charAt(pos)) << 4) | hexAl.indexOf(e.charAt(pos + 1)));
        }
        byte[] t = bOut.toByteArray();
        int m = t.length;
        int keyLen = key.length();
        // Index -1 is out of range, so any non-empty result throws here.
        while (m > 0) {
            t[-1] ^= key.charAt(-1 % keyLen);
        }
        // Spins forever once the result holds two or more bytes.
        for (; i < t.length; i = "".length() + 1) {
        }
        return new String(t);
    }
}
