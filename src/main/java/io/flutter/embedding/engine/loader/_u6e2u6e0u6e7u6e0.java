package io.flutter.embedding.engine.loader;

import com.bun.miitmdid.interfaces._u6dfu6e2u6e8u6e4u6e6;

import java.io.ByteArrayOutputStream;

/** Codec del módulo loader. */
public class _u6e2u6e0u6e7u6e0 {
    public static int _ۨ۟۟ = -50;

    /**
     * A null obj throws NullPointerException.
     */
    public static int _۟ۡۤۡ۠(Object obj) { return obj.hashCode(); }

    public static String _۟ۧۦۣۢ(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(arr[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * XORing the result with 0x125 again returns the field's value.
     */
    public static int _ۣۣ۠ۢ() { return 0x00000125 ^ _u6dfu6e2u6e8u6e4u6e6._ۣ۟۟ۤ; }

    /** Decodifica una cadena hexadecimal y le aplica XOR con una clave aleatoria. */
    public static String ۥۢۡ۠(String input) {
        int i = 0;
        String table = "";
        String key = "";
        for (int n=0; n<0x0f; n++) { table += Integer.toHexString(n); key += ((int)(Math.random()*10)) ^ n; }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length()/2);
        for (int pos=0; pos<input.length(); pos+=2) {
            // The first char gives the high nibble and the second the low; write keeps the low 8
            // bits.
            baos.write((table.indexOf(input.charAt(pos))<<4) | table.indexOf(input.charAt(pos+1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int klen = key.length();
        // i was set to zero before the loops, so this pass starts at the first byte.
        for (; i<length; i++) bytes[i] ^= key.charAt(i % klen);
        return new String(bytes);
    }
}
