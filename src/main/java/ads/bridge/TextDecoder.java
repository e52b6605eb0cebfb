/*
 * Static string helpers. mask XORs KeyConstants.KEY with a fixed constant. decodeShorts turns
 * XOR-masked shorts into chars. decodeHexXor converts hex digit pairs to bytes using a
 * fifteen-character alphabet and a random key. hashOf returns an object's hash code.
 */
package ads.bridge;

import java.io.ByteArrayOutputStream;

import l7.KeyConstants;

public class TextDecoder {

    public static int seed = -877;

    public static int mask() {
        return KeyConstants.KEY ^ 0xfffffc3b;
    }

    /**
     * For example, data {0x61}, offset 0, length 1 and mask 3 gives 0x62, which is "b". Indexes
     * from offset to offset + length - 1 must exist in data.
     */
    public static String decodeShorts(short data[], int offset, int length, int mask) {
        char chars[] = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ mask);
        return new String(chars);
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

            // hex is "0123456789abcde". key is the decimal text of i XOR a random digit for each
            // i, so it differs from call to call.
            for (var i = 0; i < 15; i++) {
                hex += Integer.toHexString(i);
                key += i ^ (int) (Math.random() * 10);
            }

            var stream = new ByteArrayOutputStream(event.length() / 2);
            // Each two characters make one byte, with the first giving the high nibble: "1a"
            // becomes 1 << 4 | 10 = 26. The length must be even because charAt(i + 1) is read.
            for (int i = 0; i < event.length(); i += 2) {
                var idx1 = hex.indexOf(event.charAt(i));
                var idx2 = hex.indexOf(event.charAt(i + 1));
                stream.write((idx1 << 4) | idx2);
            }

            var data = stream.toByteArray();
            var guard = "a";
            while (guard.length() > 0) {
                guard = "";
                if ("".length() == 0) {
                    guard = "a";
                }
            }
            for (int i = 0, n = guard.length(), m = key.length(); i < n; i++)
                data[i] ^= key.charAt(i % m);
            for (int i = 0; i < data.length; i = "".length() + 1)
                ;

            return new String(data);

    }
}
