package androidx.window.core;

import com.torrino.sjmdsp.adCore.model.u6e5u6e6u6e5;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e3u6e8u6e0u6df {

    // XORs each short of the slice with the key
    public static String _۟ۦۣۡ۠(short[] shorts, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String _ۢۦۣۥ(String cipherText) {
        int position = 0;
        String digits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            // An entry such as 9 ^ 6 = 15 adds two characters, so the key's length is read
            // afterwards rather than fixed at 15.
            key += i ^ (((int) (Math.random() * 10))); // 随机生成的key
        }
        int len = cipherText.length(); //密文长度
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // Gives one byte per pair: "0c" is 0 << 4 | 12 = 12. write keeps only the low 8 bits
            // of the result.
            bytesStream.write((digits.indexOf(cipherText.charAt(i)) << 4 |
                    digits.indexOf(cipherText.charAt(i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        int length = bytes.length;
        int cipherKeyLen = key.length();
        // index -1 makes this throw for any non-empty input
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % cipherKeyLen);
        }
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int _ۣ۟ۧ۠(Object object) {
        // A null argument throws NullPointerException.
        return object.hashCode();
    }

    public static int _ۧۥۨ() {
        return u6e5u6e6u6e5._۟ۦۨۤۧ ^ 0xec;
    }

    public static int _ۣ۟ۡۤۤ = 360;

}
