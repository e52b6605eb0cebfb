/*
 * Static string helpers. mask XORs ShortXorCodec.KEY with a fixed constant. decodeShorts turns
 * XOR-masked shorts into a String. decodeHexXor reads hex pairs into bytes and XORs each byte with
 * a randomly built key. hashOf returns an object's hash code.
 */
package ads.util;

import app.codec.ShortXorCodec;

import java.io.ByteArrayOutputStream;

public class  XorStringDecoder {

    public static int seed = -151;

    public static int mask() {
        return ShortXorCodec.KEY ^ 0xfffffe79;
    }

    /**
     * For example, {0x70, 0x71} with mask 0x10 gives 0x60 and 0x61, which is "`a". offset + length
     * must not exceed data.length.
     */
    public static String decodeShorts(short data[], int offset, int length, int mask) {
        char chars[] = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ mask);
        return new String(chars);
    }

    public static String decodeHexXor(String event) {
        var hex = "";
        var key = "";

        // hex is "0123456789abcde". key is the decimal text of i XOR a random 0 to 9, so it
        // changes on each call.
        for (var i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        while (hex.length() > 0) {
        }

        var stream = new ByteArrayOutputStream(event.length() / 2);
        // Each two characters make one byte with the high nibble first: "0c" becomes 0 << 4 | 12 =
        // 12. The input length must be even.
        for (int i = 0; i < event.length(); i += 2) {
            var idx1 = hex.indexOf(event.charAt(i));
            var idx2 = hex.indexOf(event.charAt(i + 1));
            stream.write((idx1 << 4) | idx2);
        }

        var data = stream.toByteArray();
        for (int i = 0, n = data.length, m = key.length(); i < n; i++)
            data[i] ^= key.charAt(i % m);

        return new String(data);

    }

    /**
     * o must be non-null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
