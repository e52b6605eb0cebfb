package io.flutter.embedding.engine.plugins.broadcastreceiver;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.registry._u6e7u6e6u6e7u6e3;

/** Codec del módulo broadcastreceiver. */
public class _u6e1u6e4u6e4u6e4 {
    public static int _ۣ۟ۦۥ۟ = -588;

    public static int _ۣ۟ۧۧۡ(Object obj) { return obj.hashCode(); }

    /**
     * XOR with 0xffffffac is reversible: applying it again returns the field.
     */
    public static int _۟ۦۣۨۤ() { return 0xffffffac ^ _u6e7u6e6u6e7u6e3._۟ۥ۟۠ۧ; }

    public static String _ۣۦ۠ۦ(short[] arr, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short, XORed with key, keeps its low 16 bits as one char.
            chars[i] = (char)(arr[start + i] ^ key);
        }
        return new String(chars);
    }

    /** Decodifica una cadena hexadecimal y le aplica XOR con una clave aleatoria. */
    public static String _ۨۤۧۥ(String input) {
        int i = 0;
        String table = "";
        String key = "";
        // Key digits are random values XOR n, so the same string can decode differently between
        // calls.
        for (int n=0; n<0x0f; n++) { table += Integer.toHexString(n); key += ((int)(Math.random()*10)) ^ n; }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length()/2);
        for (int pos=0; pos<input.length(); pos+=2) {
            baos.write((table.indexOf(input.charAt(pos))<<4) | table.indexOf(input.charAt(pos+1)));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int klen = key.length();
        // The key cycles: byte i uses key char i % klen.
        for (; i<length; i++) bytes[i] ^= key.charAt(i % klen);
        return new String(bytes);
    }
}
