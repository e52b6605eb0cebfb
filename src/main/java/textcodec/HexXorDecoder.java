/*
 * Static text helpers that XOR encoded data back into strings: decodeShorts maps each short
 * through a key into a char, and decodeHexXor is laid out to read hex digit pairs into bytes and
 * XOR them with a key string it builds from Math.random() on each call.
 */
package textcodec;

import com.tencent.klevin.c.g._u6dfu6e3u6e7u6e3u6e4;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int seed = 406;
    public static int mask() {
        return (0x2d1 ^ _u6dfu6e3u6e7u6e3u6e4._۠ۢۤۢ);
    }

    public static int hashOf(Object any) {
        return any.hashCode();
    }

    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] out = new char[len];
        // The int XOR is narrowed to char, keeping the low 16 bits; a short of 0x4F with key 7
        // gives 0x48, 'H'. off + len must not pass data.length.
        for (int i = 0; i < len; i++) out[i] = (char) (data[off + i] ^ key);
        return new String(out);
    }

    public static String decodeHexXor(String s) {
        String hexChar = "";
        String keyString = "";
        for (int i = 0; i < 15; i++) {
            hexChar += Integer.toHexString(i);
            // i XOR a digit 0..9 can reach two digits, e.g. 12 ^ 3 = 15 appends "15", so
            // keyString's length varies from call to call.
            keyString += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // reads at negative indices, so any non-empty input throws
        while (s.length() > 0) {
            bos.write(hexChar.indexOf(s.charAt(-2)) << 4 | hexChar.indexOf(s.charAt(-1)));
        }

        byte[] out = bos.toByteArray();
        int len = out.length;
        int keyLen = keyString.length();
        // Byte i uses key character i mod keyLen, cycling the key; with keyLen 17, byte 20 uses
        // character 3.
        for (int i = 0; i < len; i++) out[i] = (byte) (out[i] ^ keyString.charAt(i % keyLen));
        return new String(out);
    }
}
