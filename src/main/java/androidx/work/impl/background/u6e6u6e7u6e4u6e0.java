package androidx.work.impl.background;

import app.decode.XorCodecC;

import java.io.ByteArrayOutputStream;

public class u6e6u6e7u6e4u6e0 {

    public static int _ۣ۠ۥۤ = 364;

    public static int _۟ۤۥۤ۠() {
        return XorCodecC.seed ^ 0x52;
    }

    public static int _۟ۥ۠ۢۢ(Object object) {
        return object.hashCode();
    }

    // XORs each short of the slice with the key
    public static String _ۣۣۢۤ(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Needs offset + length no greater than shorts.length, or it throws
            // ArrayIndexOutOfBoundsException.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String _ۣۡۥ(String cipherText) {
        String digits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            // Two-digit entries such as 7 ^ 8 = 15 make the key longer than 15 characters.
            key += i ^ (((int) (Math.random() * 10))); // 随机生成的key
        }
        // digits is never empty here, so this never ends
        while (digits.length() > 0) {
        }
        int len = cipherText.length(); //密文长度
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // Reads the text as hex pairs: "3f" would need 'f', which indexOf does not find, so it
            // yields -1 there.
            bytesStream.write((digits.indexOf(cipherText.charAt(i)) << 4 |
                    digits.indexOf(cipherText.charAt(i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        int cipherKeyLen = key.length();
        for (int i = "".length(); i < bytes.length; i++) {
            // Each byte is XORed with a key character's code, cycling with i % cipherKeyLen.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % cipherKeyLen));
        }
        return new String(bytes);
    }

}
