package androidx.window.embedding;

import io.flutter.plugins.webviewflutter._u6dfu6e0u6e8u6e6u6e6;

import java.io.ByteArrayOutputStream;

public class _u6e0u6e7u6dfu6e4 {

    public static int _۟۟ۢۤ۟() {
        return _u6dfu6e0u6e8u6e6u6e6._۟ۥ۟۟ ^ 0xffffffbf;
    }

    // XORs each short of the slice with the key
    public static String _۟ۥ۠ۦ۠(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int ۦۥ۠۠ = -458;

    public static String ۥۨ۟۠(String cipherText) {
        String digits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            // i ^ digit is at most 15, so each entry adds one or two characters and the key has at
            // least 15 characters.
            key += i ^ (((int) (Math.random() * 10))); // 随机生成的key
        }
        // digits is never empty here, so this never ends
        while (digits.length() > 0) {
        }
        int len = cipherText.length(); //密文长度
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // Builds one byte per pair, high nibble first: "1a" yields 26. A character outside 0
            // to e makes indexOf return -1.
            bytesStream.write((digits.indexOf(cipherText.charAt(i)) << 4 |
                    digits.indexOf(cipherText.charAt(i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        int cipherKeyLen = key.length();
        for (int i = "".length(); i < bytes.length; i++) {
            // "".length() starts the loop at 0. i % cipherKeyLen cycles through the key.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % cipherKeyLen));
        }
        return new String(bytes);
    }

    public static int _ۧۡۤ(Object object) {
        // Throws NullPointerException on null.
        return object.hashCode();
    }

}
