/*
 * Holds the same helpers as the other codec classes. key() XORs a fixed mask with a field of
 * _u6dfu6e0u6e4u6e3u6e6. hashOf is a hash helper, decodeChars is a per-char XOR decoder for short
 * slices, and decode turns hex pairs into bytes and then XORs them.
 */
package app.ads3;

import com.bun.miitmdid.provider.asus._u6dfu6e0u6e4u6e3u6e6;

import java.io.ByteArrayOutputStream;

public class ConfigCodec {

    public static int key() {
        return 0xfffffddd ^ _u6dfu6e0u6e4u6e3u6e6._ۢ۠ۨۥ;
    }

    public static int SEED = 683;
    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object inst) {
        return inst.hashCode();
    }

    public static String decodeChars(short[] chars, int start, int len, int key) {
        char[] text = new char[len];
        int idx = 0;
        while(idx < len && true) {
            text[idx] = (char) (key ^ chars[idx+start]);
            ++idx;
        }
        return new String(text);
    }
    public static String decode(String s) {
        String table = "";
        String keyTable = "";
        int i = 0;
        while(i < 15) {
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            keyTable += (i ^ ((int)(Math.random()*10)));
            i++;
        }
        while(table.length() > 0){}
        ByteArrayOutputStream bs = new ByteArrayOutputStream(s.length()/2);
        i = 0;
        // Reads two characters per step as the high and low nibble, so "1a" becomes 1<<4 | 10 =
        // 26. An input of odd length throws at charAt(i+1).
        while(i < s.length()) {
            byte high = (byte)table.indexOf(s.charAt(i));
            byte low = (byte)table.indexOf(s.charAt(i+1));
            int t = (high << 4) | low;bs.write(t);
            i+=2;
        }
        byte[] bytes = bs.toByteArray();
        int len = bytes.length;
        int len2 = keyTable.length();
        for(i = 0; i < len; i++) {
            bytes[i] = (byte)((int)bytes[i] ^ keyTable.charAt(i % len2));
        }
        return new String(bytes);
    }
}
