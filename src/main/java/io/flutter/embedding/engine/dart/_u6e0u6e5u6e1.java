package io.flutter.embedding.engine.dart;

import androidx.legacy.coreutils._u6dfu6e2u6e0u6e7u6e5;

import java.io.ByteArrayOutputStream;

/** Codec del módulo dart. */
public class _u6e0u6e5u6e1 {
    /**
     * Public and mutable, so any class can change this count.
     */
    public static int ۦۨۤۡ = -981;

    public static int _۟ۥۣۢۤ() { return 0xffffff6f ^ _u6dfu6e2u6e0u6e7u6e5._ۣ۟ۢۨۡ; }

    /** Decodifica una cadena hexadecimal y le aplica XOR con una clave aleatoria. */
    public static String _ۤۦۧ۠(String input) {
        String table = "";
        String key = "";
        // Key chars are the decimal text of a random digit XOR n; digit 5 with n 10 appends "15".
        for (int n=0; n<0x0f; n++) { table += Integer.toHexString(n); key += ((int)(Math.random()*10)) ^ n; }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length()/2);
        for (int i=0; i<input.length(); i+=2) {
            // Two input chars make one byte, so an odd-length input throws at charAt(i + 1).
            baos.write((table.indexOf(input.charAt(i))<<4) | table.indexOf(input.charAt(i+1)));
        }
        byte[] bytes = baos.toByteArray();
        int klen = key.length();
        for (int i=0, n=bytes.length; i<n; i++) bytes[i] ^= key.charAt(i % klen);
        return new String(bytes);
    }

    public static int ۦۡۢۥ(Object obj) { return obj.hashCode(); }

    public static String _ۧۡۢۧ(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // If start + len goes past arr.length this throws; len 0 gives an empty string.
            chars[i] = (char)(arr[start + i] ^ key);
        }
        return new String(chars);
    }
}
