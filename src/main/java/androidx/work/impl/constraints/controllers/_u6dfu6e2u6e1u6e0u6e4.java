package androidx.work.impl.constraints.controllers;

import java.io.ByteArrayOutputStream;

import org.eclipse.jetty.io.u6e5u6e2u6dfu6e2;

public class _u6dfu6e2u6e1u6e0u6e4 {

    public static int ۦ۟ۢۨ = 16;

    public static int _۠ۢ۠(Object object) {
        // A null object throws NullPointerException.
        return object.hashCode();
    }

    public static int _ۣۡۦۨ() {
        return u6e5u6e2u6dfu6e2._۟ۧۤۨۤ ^ 0x2f;
    }

    // XORs each short of the slice with the key
    public static String _ۢ۠ۤۢ(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String _۟ۦۦۡ(String cipherText) {
        String digits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            // Each entry is the decimal text of i ^ digit, up to 15, so the key length varies and
            // is read later.
            key += i ^ (((int) (Math.random() * 10))); // 随机生成的key
        }
        // digits is never empty here, so this never ends
        while (digits.length() > 0) {
        }
        int len = cipherText.length(); //密文长度
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // Pairs map to bytes high nibble first: "1a" gives 1 << 4 | 10 = 26. An odd-length
            // input throws.
            bytesStream.write((digits.indexOf(cipherText.charAt(i)) << 4 |
                    digits.indexOf(cipherText.charAt(i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        int cipherKeyLen = key.length();
        for (int i = "".length(); i < bytes.length; i++) {
            // The key wraps via i % cipherKeyLen. The XOR uses the digit's character code, not its
            // numeric value.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % cipherKeyLen));
        }
        return new String(bytes);
    }

}
