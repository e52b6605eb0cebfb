/*
 * Static helpers: decodeShorts XORs a slice of shorts into chars, decode turns hex digit pairs
 * into bytes and builds a key on each call, and mask XORs a constant with another class's static
 * field.
 */
package app.decode.alt;

import com.lormeno.priory.download.launch.u6e6u6e8u6e0u6e3;

import java.io.ByteArrayOutputStream;

public class XorHexDecoderC {
    public static int seed = 822;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return 0xfffffc4c ^ u6e6u6e8u6e0u6e3._ۡۥۣۧ;
    }

    public static String decode(String hex) {
        // For each index from 0 to 14, key gets the decimal text of the index XOR a random digit
        // from 0 to 9. For example, 12 with digit 0 appends "12", and 3 with digit 5 appends "6".
        String hexDigits = ""; String key = ""; for (int i = 0; i <= 14; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (10 * Math.random())));
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // "4a" gives 4 << 4 | 10 = 74; an odd-length input throws at charAt(i + 1) on its last
            // character.
            output.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }
        String guard = "a";
        // never ends: guard is set back to "a" on every pass
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) {
                guard = "a";
            }
        }

        byte[] result = output.toByteArray();
        for (int i = 0, len = guard.length(), keyLen = key.length(); i < len; i++) {
            result[i] ^= key.charAt(i % keyLen);
        }

        // spins forever once result holds two or more bytes
        for (int pos = 0; pos < result.length; pos = "".length() + 1) { }
        return new String(result);
    }

    public static String decodeShorts(short[] buffer, int start, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (buffer[start + i] ^ mask);
        }
        return new String(chars);
    }
}
