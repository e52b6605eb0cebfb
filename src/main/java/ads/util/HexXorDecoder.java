/*
 * Static string helpers. mask XORs a static int from another class with a fixed constant.
 * decodeHexXor reads hex digit pairs into bytes using a fifteen-character alphabet and a random
 * key. hashOf returns an object's hash code. decodeShorts XORs shorts with a mask into chars.
 */
package ads.util;

import androidx.appcompat.content.res._u6e4u6e3u6e6u6e3;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static int seed = 380;

    public static int mask() {
        return _u6e4u6e3u6e6u6e3._۠۠ۢۤ ^ 0x155;
    }

    public static String decodeHexXor(String event) {
        var hex = "";
        var key = "";

        // hex is "0123456789abcde". key is built from i XOR a random digit, so it differs each
        // call.
        for (var i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        var stream = new ByteArrayOutputStream(event.length() / 2);
        // Each pair of characters becomes one byte: "2b" maps to 2 << 4 | 11 = 43. An odd-length
        // input fails on charAt(i + 1).
        for (int i = 0; i < event.length(); i += 2) {
            var idx1 = hex.indexOf(event.charAt(i));
            var idx2 = hex.indexOf(event.charAt(i + 1));
            stream.write((idx1 << 4) | idx2);
        }

        byte[] events = stream.toByteArray();

        var guard = "a";
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) {
                guard = "a";
            }
        }
        for (int i = 0, n = guard.length(), m = key.length(); i < n; i++)
            events[i] ^= key.charAt(i % m);
        for (int i = 0; i < events.length; i = "".length() + 1)
            ;

        return new String(events);

    }


    /**
     * o must be non-null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * For example, {0x48} with mask 1 gives 0x49, which is "I". offset + length must stay within
     * data.
     */
    public static String decodeShorts(short data[], int offset, int length, int mask) {
        char chars[] = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ mask);
        return new String(chars);
    }

}
