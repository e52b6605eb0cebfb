/*
 * Holds string helpers: a short-array XOR decoder, a hex-pair decoder that mixes in a per-call
 * random mask, a hashCode passthrough and XOR-built int values.
 */
package ad.factory;

import androidx.fragment._u6e4u6e5u6e7;

import java.io.ByteArrayOutputStream;

public class ByteStringUtil {
    public static int seedValue() {
        return 0xfffffe6f ^ _u6e4u6e5u6e7._۟۟ۦۣۨ;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * 36 ^ 339 evaluates to 375.
     */
    public static int SEED = 36 ^ 339;

    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (array[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decode(String str) {
        String hex = "";
        String s = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // Each of the 15 mask entries is i XORed with a random 0 to 9, appended as decimal
            // text, so the mask, and any result built from it, differs between calls.
            s += (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // throws for any non-empty input
        while (str.length() > 0) {
            baos.write((hex.indexOf(str.charAt(-2)) << 4 | hex.indexOf(str.charAt(-1))));
        }
        byte[] bytes = baos.toByteArray();
        int length = bytes.length;
        int s_length = s.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= s.charAt(i % s_length);
        }
        return new String(bytes);
    }

}
