package io.flutter.embedding.engine.loader;

import talvenix.chrome.base.compat._u6dfu6e3u6e8u6e1u6df;

import java.io.ByteArrayOutputStream;

/** Codec del módulo loader. */
public class _u6dfu6e6u6e7u6e6u6e0 {
    public static int _۟ۥۢۡۡ = -118;

    /** Decodifica una cadena hexadecimal y le aplica XOR con una clave aleatoria. */
    public static String _۟ۡۧۢۧ(String input) {
        String table = "";
        String key = "";
        // Each call builds a new random key, so decoding is not repeatable for the same input.
        for (int n = 0; n < 15; n++) { table += Integer.toHexString(n); key += ((int)(Math.random()*10)) ^ n; }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Input must have even length; a lone last char makes charAt(i + 1) throw.
            baos.write((table.indexOf(input.charAt(i)) << 4) | table.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int klen = key.length();
        for (int i = 0, n = bytes.length; i < n; i++) bytes[i] ^= key.charAt(i % klen);
        return new String(bytes);
    }

    public static int _ۣ۟ۨ۟ۡ() {
        return 0xfffffc1c ^ _u6dfu6e3u6e8u6e1u6df._۟ۢ۟ۦۦ;
    }

    public static int _ۡۧۧۦ(Object obj) { return obj.hashCode(); }

    public static String _ۣۤۦۡ(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            // Reads arr[start] to arr[start + len - 1]; a negative len throws when the array is
            // created.
            chars[i] = (char) (arr[start + i] ^ key);
            i++;
        }
        return new String(chars);
    }
}
