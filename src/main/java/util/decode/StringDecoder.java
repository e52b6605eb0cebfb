/*
 * String transform helpers. decode parses hex-digit pairs into bytes and XORs each byte with a
 * cycling key string built from random digits. decodeShorts XORs a slice of shorts with a mask to
 * form characters. getKey XORs a field of another class with a constant. salt is assigned once in
 * the static initializer when the class loads.
 */
package util.decode;

import strings.decode.PackedStringDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int salt;
    static {
        salt = 531;
    } 
    
    public static int getKey() {
        return PackedStringDecoder.value ^ 980;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * start plus count must stay within arr. For example, xor 1 turns shorts 0x49, 0x68 into "Hi".
     */
    public static String decodeShorts(short[] arr, int start, int count, int xor) {
        char[] chars = new char[count];
        int i = 0;
        while (i < count) {
            short value = arr[start + i];
            chars[i] = (char) (value ^ xor);
            i++;
        }
        return new String(chars);
    }

    public static String decode(String input) {
        String hexAlphabet = "";
        String xorKey = "";
        // The alphabet gets hex digits for 0 through 14. The key gets the decimal text of a random
        // digit XORed with i, so a key entry can be two characters long.
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            xorKey += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream resultStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // "4a" maps to 4 << 4 | 10 = 74. An odd-length input throws on charAt(i + 1).
            int hi = hexAlphabet.indexOf(input.charAt(i)) << 4;
            int lo = hexAlphabet.indexOf(input.charAt(i + 1));
            resultStream.write(hi | lo);
        }
        byte[] cipherBytes = resultStream.toByteArray();
        int byteLen = cipherBytes.length;
        int keyLen = xorKey.length();
        int idx = 0;
        // Byte idx pairs with key character idx % keyLen, so with a key of length 15, byte 16 uses
        // key character 1.
        while (idx < byteLen) {
            cipherBytes[idx] ^= xorKey.charAt(idx % keyLen);
            idx++;
        }
        // spin is always set back to 1, so this never ends for two or more bytes
        int spin = 0;
        for (; spin < cipherBytes.length; spin = "".length() + 1) {}
        return new String(cipherBytes);
    }
}
