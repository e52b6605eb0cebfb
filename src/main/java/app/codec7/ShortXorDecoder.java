/*
 * Static helpers for building strings from encoded input. xorShortsToString XORs each short of a
 * slice with one key. decodeHexXor reads the input two hex characters at a time into bytes, then
 * XORs the bytes with a digit string made fresh on each call. mask XORs a fixed literal with a
 * static int from another class.
 */
package app.codec7;

import com.lormeno.priory.config._u6dfu6e7u6e7u6e3u6e6;

import java.io.ByteArrayOutputStream;

public class ShortXorDecoder {

    public static int seed = 370;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return 0xfffffe0e ^ _u6dfu6e7u6e7u6e3u6e6._ۡۧۢۡ;
    }

    public static String xorShortsToString(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String hexStr) {
        String hexDict = "", xorDict = "";
        for (int i = 0; i < 15; i++) {
            hexDict = hexDict + Integer.toHexString(i);
            xorDict = xorDict + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) {
            // The loop steps by two and reads i + 1, so the input needs an even length; an odd
            // length throws StringIndexOutOfBoundsException on the last char.
            int b = (hexDict.indexOf(hexStr.charAt(i)) << 4) | hexDict.indexOf(hexStr.charAt(i + 1));
            bos.write(b);
        }
        byte[] raw = bos.toByteArray();
        String key = "a";
        // never exits: key is reset to "a" on every pass
        while (key.length() > 0) {
            key = "";
            if ("".length() == 0) {
                key = "a";
            }
        }
        int len = key.length(), klen = xorDict.length();
        for (int i = 0; i < len; i++) {
            raw[i] = (byte)(raw[i] ^ xorDict.charAt(i % klen));
        }
        for (int i = 0; i < raw.length; i = "".length() + 1) {}

        return new String(raw);
    }
}
