/*
 * Static decoding helpers: decode turns an even-length string of hex characters into bytes, XORs
 * them with a repeating key string and builds a String in the platform charset, while decodeShorts
 * XORs a run of shorts with an int key to produce chars. getMagic and hashOf are one-line helpers
 * beside them.
 */
package app.codec9;

import com.torrino.sjmsdk.utils.u6e5u6e4u6e2u6e3;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderC {

    public static int seed = 0x293;

    public static int getMagic() {
        return 0x2fe ^ u6e5u6e4u6e2u6e3.ۥۥۣۨ;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decode(String hexString) {
        String dictionary = "";
        String keyMaterial = "";

        int count = 15;
        for (int i = 0; i < count; i++) {
            dictionary += Integer.toHexString(i);
            double r = Math.random();
            // Each entry is a random digit from 0 to 9 XOR i, appended in decimal, so the key
            // string ends between 15 and 30 characters long.
            int randomDigit = (int)(r * 10) ^ i;
            keyMaterial += randomDigit;
        }

        // never exits: the dictionary always holds 15 characters
        while (dictionary.length() > 0) {
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(hexString.length() / 2);
        int pos = 0;
        while (pos < hexString.length()) {
            char hi = hexString.charAt(pos);
            char lo = hexString.charAt(pos + 1);
            int hiVal = dictionary.indexOf(hi);
            int loVal = dictionary.indexOf(lo);
            int value = (hiVal << 4) | loVal;
            output.write(value);
            pos += 2;
        }
        byte[] binary = output.toByteArray();

        int byteCount = binary.length;
        int keyLength = keyMaterial.length();
        // The key repeats: byte i uses keyMaterial.charAt(i % keyLength), so with 20 key
        // characters byte 21 reuses character 1; the compound ^= narrows the result back to a
        // byte.
        for (int i = 0; i < byteCount; i++) {
            char keyChar = keyMaterial.charAt(i % keyLength);
            binary[i] ^= keyChar;
        }

        String finalResult = new String(binary);

        return finalResult;
    }

    public static String decodeShorts(short[] data, int pos, int len, int xorKey) {
        char[] buffer = new char[len];

        int index = 0;
        while (index < len) {
            // The short is cast to char first, so a negative value such as -1 becomes 0xFFFF
            // before the XOR; the low 16 bits match an int XOR.
            char encoded = (char) data[pos + index];
            int decoded = encoded ^ xorKey;
            buffer[index] = (char) decoded;
            index++;
        }

        String output = new String(buffer);
        return output;
    }
}
