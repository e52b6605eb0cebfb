/*
 * Decodes text in two ways. decodeChars XORs each short in a slice with the given key. decode maps
 * each pair of hex digits through a table of the digits 0 to e into one byte, then XORs the bytes
 * with a key table. key() XORs a fixed mask with a field of _u6e1u6e4u6e2u6e1, and hashOf returns
 * the argument's hashCode.
 */
package app.codec.hex;

import androidx.appcompat.graphics.drawable._u6e1u6e4u6e2u6e1;

import java.io.ByteArrayOutputStream;

/** *
 * 字解码器
 */
public class HexTextDecoder {

    public static int key() {
        return 0xfffffe73 ^ _u6e1u6e4u6e2u6e1._ۣ۟ۧۡۢ;
    }

    public static int SEED = 509;
    public static int hashOf(Object inst) {
        return inst.hashCode();
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when start+len passes the end of the array. With key
     * 1, the value 0x30 becomes 0x31.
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
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            keyTable += (i ^ ((int)(Math.random()*10)));
            i++;
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(s.length()/2);
        i = 0;
        // A pair such as "41" gives 4<<4 | 1 = 65, and ByteArrayOutputStream writes that as one
        // byte. An input of odd length throws at charAt(i+1).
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
