package io.flutter.embedding.engine.dart;

import com.tencent.klevin.ads.widget.codec._u6e1u6e3u6e5u6e7;

import java.io.ByteArrayOutputStream;

/** Codec del módulo dart. */
public class _u6e4u6e8u6e2u6e0 {
    public static int _ۨۢۦ۠ = 348;

    public static int _ۢ۠۟۟() {
        // XOR is its own inverse: XOR the result with 0x103 again to get the field back.
        return 0x103 ^ _u6e1u6e3u6e5u6e7._۟۟ۧ۟ۥ;
    }

    public static int ۦۦۢۡ(Object obj) {
        return obj.hashCode();
    }

    public static String _ۣۨۥۦ(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        int i = 0;
        while (i < len) {
            chars[i] = (char)(arr[start + i] ^ key);
            i++;
        }
        return new String(chars);
    }

    /** Decodifica una cadena hexadecimal y le aplica XOR con una clave aleatoria. */
    public static String _ۨۥۥۧ(String input) {
        int i = 0;
        String table = "";
        String key = "";
        // The key is rebuilt at random on every call, so the same input can decode differently.
        for (int n = 0; n < 15; n++) { table += Integer.toHexString(n); key += ((int)(Math.random()*10)) ^ n; }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int pos = 0; pos < input.length(); pos += 2) {
            // write keeps only the low 8 bits of the combined int.
            baos.write((table.indexOf(input.charAt(pos)) << 4) | table.indexOf(input.charAt(pos + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int klen = key.length();
        // Each byte is XORed with a key char's code, the key repeating every klen bytes.
        for (; i < length; i++) bytes[i] ^= key.charAt(i % klen);
        return new String(bytes);
    }
}
