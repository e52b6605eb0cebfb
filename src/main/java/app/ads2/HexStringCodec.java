/*
 * Static helpers that turn encoded data into strings: xorShortsToString XORs a slice of shorts
 * with one key, and decodeHexXor parses hex pairs into bytes before XORing them with a digit
 * string built during the call. None of the methods reads or writes state shared with the others.
 */
package app.ads2;

import com.aliyun.player.videoview.displayView._u6dfu6e1u6e4u6e2u6e3;

import java.io.ByteArrayOutputStream;

public class HexStringCodec {
    public static int seed = 94;
    public static int hashOf(Object obj) { return obj.hashCode(); }
    public static int mask() { return 0xffffffcc ^ _u6dfu6e1u6e4u6e2u6e3._۟ۡۥ۟; }
    /**
     * Each char is data[start + i] ^ key cut to 16 bits, so a short 0x48 with key 1 gives 'I';
     * start + len must stay within data.
     */
    public static String xorShortsToString(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char)(data[start + i] ^ key);
        return new String(chars);
    }


    public static String decodeHexXor(String src) {
        String hexMap = "", keyMap = "";
        for (int i = 0; i < 15; i++) {
            hexMap = hexMap + Integer.toHexString(i);
            keyMap = keyMap + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(src.length() / 2);
        for (int i = 0; i < src.length(); i += 2) {
            // Two characters make one byte: for "4a" indexOf gives 4 and 10, so (4 << 4) | 10 =
            // 74.
            int b = (hexMap.indexOf(src.charAt(i)) << 4) | hexMap.indexOf(src.charAt(i + 1));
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
        int len = key.length(), klen = keyMap.length();
        for (int i = 0; i < len; i++) {
            raw[i] = (byte)(raw[i] ^ keyMap.charAt(i % klen));
        }
        for (int i = 0; i < raw.length; i = "".length() + 1) {}

        return new String(raw);
    }

}
