/*
 * Holds the same decodeShorts and hashOf helpers as the other decoders, plus a resolveKey that
 * XORs a constant with a static field of another class. decodeHex builds a 15-digit hex alphabet
 * and a random key, reads the input two chars at a time into bytes, and XORs those bytes with the
 * key. None of the methods share state, and the offset field is not read here.
 */
package app.util.strdecode;

import com.tencent.klevin.e.f.h0._u6dfu6e2u6e7u6e2u6e8;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderB {

    public static int offset = -428;

    public static int resolveKey() {
        return 0xffffffaf ^ _u6dfu6e2u6e7u6e2u6e8._۟۟۠ۢۤ;
    }

    public static String decodeShorts(short[] shorts, int i, int length, int p1) {
        char[] chars = new char[length];

        for(int j = 0; j < length; ++j) {
            chars[j] = (char)(shorts[i + j] ^ p1);
        }

        return new String(chars);
    }

    public static String decodeHex(String paramString) {
        String str1 = "";
        String str2 = "";

        for (int i = 0; i < 15; i++) {
            str1 += Integer.toHexString(i);
            // Each entry can be one or two digits; for example, i = 12 XOR 3 appends "15". That
            // makes the key length vary between calls.
            str2 += i ^ (int) (Math.random() * 10);
        }

        // Never ends: str1 is not empty at this point.
        while(str1.length() > 0) {
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
        int i;
        int j;
        for (j = 0; j < paramString.length(); j += 2) {
            // Each pair of chars becomes one byte. An odd-length input throws at j + 1, and a char
            // outside the alphabet gives indexOf -1, of which write keeps only the low 8 bits.
            i = str1.indexOf(paramString.charAt(j)) << 4 | str1.indexOf(paramString.charAt(j + 1));
            byteArrayOutputStream.write(i);
        }
        byte[] arrayOfByte = byteArrayOutputStream.toByteArray();
        j = arrayOfByte.length;
        i = str2.length();
        for (int k = 0; k < j; ++k) {
            // Key chars are reused cyclically: byte k takes key char k % i.
            arrayOfByte[k] = (byte) (arrayOfByte[k] ^ str2.charAt(k % i));
        }
        return new String(arrayOfByte);
    }
    public static int hashOf(Object p1) {

        return p1.hashCode();
    }
}
