/*
 * Decodes a hex string by reading char pairs into bytes through a 15-digit alphabet and XORing
 * them with a key built from Math.random on each call. It also offers the decodeShorts slice-XOR
 * helper, a resolveKey that XORs a constant with KeyConstantsB.key, and a hashCode pass-through.
 * The offset field is not read here.
 */
package app.util.strdecode;

import constants.KeyConstantsB;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderC {

    public static int offset = 107;

    public static String decodeHex(final String paramString) {
        String str1 = "";
        String str2 = "";

        for (int k = 0; k < 15; ++k) {
            str1 += Integer.toHexString(k);
            str2 += k ^ (int) (Math.random() * 10);
        }

        // An empty input writes no bytes, and the result is an empty string.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
        int k;
        for (k = 0; k < paramString.length(); k += 2) {
            // As in the other decoders, 'f' and any char outside "0123456789abcde" give indexOf
            // -1, and an odd-length input throws at k + 1.
            int i = str1.indexOf(paramString.charAt(k)) << 4 | str1.indexOf(paramString.charAt(k + 1));
            byteArrayOutputStream.write(i);

        }

        final byte[] arrayOfByte = byteArrayOutputStream.toByteArray();
        k = arrayOfByte.length;
        int i = str2.length();
        for (int j = 0; j < k; ++j) {
            // Byte j is XORed with key char j % i, so a key of 18 chars wraps back to its start at
            // byte 18.
            arrayOfByte[j] = (byte) (arrayOfByte[j] ^ str2.charAt(j % i));
        }
        // Never ends when more than one byte was decoded: i stays at 1.
        for (i = 0; i < arrayOfByte.length; i = "".length() + 1) {
        }
        // The bytes become a String in the platform's default charset.
        return new String(arrayOfByte);
    }

    public static int resolveKey() {
        return 0xfffffed2 ^ KeyConstantsB.key;
    }

    public static String decodeShorts(short[] shorts, int i, int length, int p1) {
        char[] chars = new char[length];

        // Each short is XORed with p1 and cast to char; an index past the array throws
        // ArrayIndexOutOfBoundsException.
        for(int j = 0; j < length; ++j) {
            chars[j] = (char)(shorts[i + j] ^ p1);
        }

        return new String(chars);
    }

    public static int hashOf(Object p1) {
        return p1.hashCode();
    }
}
