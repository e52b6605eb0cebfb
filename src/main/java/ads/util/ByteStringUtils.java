/*
 * Static string helpers. mask XORs a static int from another class with a fixed constant. hashOf
 * returns an object's hash code. decodeHexXor builds a digit alphabet and a random key and XORs
 * bytes with the key. decodeShorts turns XOR-masked shorts into a String.
 */
package ads.util;

import androidx.work.impl.constraints.controllers._u6dfu6e5u6e4u6e2u6e5;

import java.io.ByteArrayOutputStream;

public class ByteStringUtils {

    /**
     * A static field with the same name as the mask() method; Java keeps field and method names
     * apart.
     */
    public static int mask = 41;

    public static int mask() {
        return _u6dfu6e5u6e4u6e2u6e5._۟۠۠۠ۨ ^ 0x273;
    }

    /**
     * o must be non-null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHexXor(String event) {
        var hex = "";
        var key = "";

        // hex is "0123456789abcde". key joins i XOR a random 0 to 9 as decimal text, so it is new
        // on every call.
        for (var i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        var stream = new ByteArrayOutputStream(event.length() / 2);
        while (event.length() > 0) {
            var idx1 = hex.indexOf(event.charAt(-2));
            var idx2 = hex.indexOf(event.charAt(-1));
            stream.write((idx1 << 4) | (idx2));
        }
        var data = stream.toByteArray();

        for (int i = 0, n = data.length, m = key.length(); i < n; i++)
            data[i] ^= key.charAt(i % m);

        return new String(data);

    }

    /**
     * For example, {0x30, 0x31} with mask 2 gives 0x32 and 0x33, which is "23". The range from
     * offset to offset + length must lie inside data.
     */
    public static String decodeShorts(short data[], int offset, int length, int mask) {
        char chars[] = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ mask);
        return new String(chars);
    }
}
