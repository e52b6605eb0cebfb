package androidx.work.impl.constraints.controllers;

import java.io.ByteArrayOutputStream;

import app.codec9.XorHexDecoderE;

public class _u6dfu6e5u6e4u6e2u6e5 {

    public static int _۟ۤ۠ۦ۠() {
        return XorHexDecoderE.seed ^ 0xfffffec8;
    }

    public static int _۟ۨۡ(Object object) {
        // Throws NullPointerException when object is null.
        return object.hashCode();
    }

    // XORs each short of the slice with the key
    public static String _ۣ۠ۡۦ(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // A negative short keeps its sign bits through the int XOR, and the char cast trims
            // them to 16 bits.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String _ۣۤۨۢ(String cipherText) {
        int position = 0;
        String digits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            // Entries reaching 10 to 15 add two characters each, so the key is 15 characters or
            // more.
            key += i ^ (((int) (Math.random() * 10))); // 随机生成的key
        }
        int len = cipherText.length(); //密文长度
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < len; i += 2) {
            // Turns each hex pair into one byte: "0c" is 12. write stores only the low 8 bits.
            bytesStream.write((digits.indexOf(cipherText.charAt(i)) << 4 |
                    digits.indexOf(cipherText.charAt(i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        int cipherKeyLen = key.length();
        for (int i = 0; i < bytes.length; i++) {
            // i % cipherKeyLen reuses the key from its start for input longer than it.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % cipherKeyLen));
        }
        // never ends once bytes has more than one element
        for (; position < bytes.length; position = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int _۟۠۠۠ۨ = -745;

}
