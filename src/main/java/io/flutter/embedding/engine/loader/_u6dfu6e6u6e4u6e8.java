package io.flutter.embedding.engine.loader;

import java.io.ByteArrayOutputStream;

import constants.CodecKeys;

/** Codec del módulo loader. */
public class _u6dfu6e6u6e4u6e8 {
    public static int _۟ۡۢۢۨ = -958;

    public static String _۟ۢۤۦ۠(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * XOR with 0x129 again returns CodecKeys.key.
     */
    public static int _۟ۧۢۨۢ() { return 0x00000129 ^ CodecKeys.key; }

    public static int _۟ۧۦۦۡ(Object obj) { return obj.hashCode(); }

    /** Decodifica una cadena hexadecimal y le aplica XOR con una clave aleatoria. */
    public static String _ۣ۠۟ۡ(String input) {
        String table = "";
        String key = "";
        // Key length is 15 to 20 chars, since for n from 10 to 14 the XOR can give a two-digit
        // number.
        for (int n = 0; n < 15; n++) { table += Integer.toHexString(n); key += ((int)(Math.random()*10)) ^ n; }
        // Empty input gives an empty byte array and an empty string.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((table.indexOf(input.charAt(i)) << 4) | table.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int klen = key.length();
        for (int i = 0; i < bytes.length; i++) bytes[i] ^= key.charAt(i % klen);
        return new String(bytes);
    }
}
