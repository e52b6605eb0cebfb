/*
 * Provides a key made from a fixed mask and a field of _u6dfu6dfu6e3u6e4u6e3, and a hash helper.
 * decodeChars XORs a slice of shorts with one key. decode turns pairs of hex digits into bytes,
 * using a table of the digits 0 to e, and then applies a key-table XOR.
 */
package app.ads3;

import android.support.v4.os._u6dfu6dfu6e3u6e4u6e3;

import java.io.ByteArrayOutputStream;

public class ResourceCodec {

    public static int key() {
        return 0x9f ^ _u6dfu6dfu6e3u6e4u6e3._ۨۥۡ۠;
    }

    public static int SEED = 218;
    public static int hashOf(Object inst) {
        return inst.hashCode();
    }

    /**
     * Output char idx is key XOR chars[start+idx]. With len 5 and start 2 it reads indices 2
     * through 6, and a range that passes the end of the array throws.
     */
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
            table = table + Integer.toHexString(i);
            keyTable += (i ^ ((int)(Math.random()*10)));
            i++;
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(s.length()/2);
        i = 0;
        // Each pass uses two chars as the high and low nibble, so "3c" gives 3<<4 | 12 = 60. An
        // input of odd length throws at charAt(i+1).
        while(i < s.length()) {
            byte high = (byte)table.indexOf(s.charAt(i));
            byte low = (byte)table.indexOf(s.charAt(i+1));
            int t = (high << 4) | low;bs.write(t);
            i+=2;
        }
        byte[] bytes = bs.toByteArray();
        String temp1 = "";
        for(temp1 = "a";temp1.length() > 0;){temp1 = ""; if("".length() == 0){temp1 = "a";}}
        int length = temp1.length();
        int len = keyTable.length();
        for(i = 0; i < length; i++) {
            bytes[i] = (byte)((int)bytes[i] ^ keyTable.charAt(i % len));
        }
        for(i = 0; i < bytes.length; i = "".length() + 1){}
        return new String(bytes);
    }


}
