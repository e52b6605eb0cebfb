package androidx.work.impl.constraints.controllers;

import app.codec4.ByteXorDecoder;

import java.io.ByteArrayOutputStream;

public class _u6e8u6e6u6e6u6e4 {

    // XORs each short of the slice with the key
    public static String _۟ۤۧۦۡ(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // offset + length must not pass the end of shorts. The char cast keeps the low 16
            // bits.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String _ۣۨۤۦ(String cipherText) {
        String digits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            // Each entry is i ^ digit written in decimal, one or two characters, so the key has at
            // least 15 characters.
            key += i ^ (((int) (Math.random() * 10))); // 随机生成的key
        }
        // digits is never empty here, so this never ends
        while (digits.length() > 0) {
        }
        int len = cipherText.length(); //密文长度
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // A pair gives one byte, high nibble first: "2b" is 43. A character outside 0 to e
            // yields -1 from indexOf.
            bytesStream.write((digits.indexOf(cipherText.charAt(i)) << 4 |
                    digits.indexOf(cipherText.charAt(i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        int cipherKeyLen = key.length();
        for (int i = "".length(); i < bytes.length; i++) {
            // "".length() is 0, and i % cipherKeyLen cycles the key's character codes over every
            // byte.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % cipherKeyLen));
        }
        return new String(bytes);
    }

    public static int _۟ۥۢۤ۟(Object object) {
        // Throws NullPointerException on null.
        return object.hashCode();
    }

    public static int _۟ۨۢۥ() {
        return ByteXorDecoder.seed ^ 0xfffffe1f;
    }

    public static int _ۨۥۧۥ = -3;

}
