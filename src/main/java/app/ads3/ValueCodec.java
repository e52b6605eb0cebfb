/*
 * Gathers decoding helpers. key() combines a fixed mask with HexXorRenviNor.KEY. decodeChars XORs
 * a range of shorts with one key to make chars. decode parses two hex digits per byte and then
 * XORs the bytes with a key table. hashOf returns the argument's hashCode.
 */
package app.ads3;

import app.download.HexXorRenviNor;

import java.io.ByteArrayOutputStream;

public class ValueCodec {

    /**
     * The key is the fixed mask XORed with HexXorRenviNor.KEY, read on every call.
     */
    public static int key() {
        return 0xffffff98 ^ HexXorRenviNor.KEY;
    }

    public static int SEED = 434;

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object i) {
        return i.hashCode();
    }

    /**
     * Reads chars[start] through chars[start+len-1], so with key 7 the value 0x61 becomes 0x66. A
     * negative len throws NegativeArraySizeException.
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
        // The input length must be even, since each step reads i and i+1. For example "2b" gives
        // 2<<4 | 11 = 43.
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
