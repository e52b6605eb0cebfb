package io.flutter.embedding.engine.loader;

import app.download.HexXorRenviNor;

import java.io.ByteArrayOutputStream;

/** Codec del módulo loader. */
public class _u6dfu6dfu6e0u6e0u6df {
    public static int _۟ۡۥۣۤ = 679;

    public static int _ۣ۠ۧ۠(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int ۦۢ۟ۢ() {
        return 0x7f ^ HexXorRenviNor.key;
    }

    /** Decodifica una cadena hexadecimal y le aplica XOR con una clave aleatoria. */
    public static String _ۣۧۤۥ(String input) {
        String table = "";
        String key = "";
        // A fresh random key per call means one input can decode to different text each time.
        for (int n = 0; n < 15; n++) { table += Integer.toHexString(n); key += ((int)(Math.random()*10)) ^ n; }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((table.indexOf(input.charAt(i)) << 4) | table.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int klen = key.length();
        for (int i = 0; i < length; i++) bytes[i] ^= key.charAt(i % klen);
        // Bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    public static String _ۧۧۤۤ(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is sign-extended before the XOR; the char cast keeps its low 16 bits.
            chars[i] = (char)(arr[start + i] ^ key);
        }
        return new String(chars);
    }
}
