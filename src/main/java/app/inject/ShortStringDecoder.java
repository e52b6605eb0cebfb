/*
 * Static helpers with no shared state that rebuild text from encoded input: xorShortsToString XORs
 * a slice of shorts with one key, decode parses hex-digit pairs into bytes and XORs them in turn
 * with the characters of a key of digits, and hashOf and constantValue each return a single int.
 */
package app.inject;

import com.lormeno.priory.download._u6dfu6e0u6e1u6e4u6e8;

import java.io.ByteArrayOutputStream;

public class ShortStringDecoder {
    public static int offset = 322;

    public static String xorShortsToString(short[] data, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char)(data[start + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(String str) {
        String hex = "";
        String key = "";
        for (int i=0; i<15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream bs = new ByteArrayOutputStream(str.length() / 2);
        for ( int i = 0; i < str.length (); i += 2 ) {
            // Each pair gives one byte, the first char as the high nibble and the second as the
            // low, so str needs an even length or charAt(i + 1) throws.
            bs.write((hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str.charAt(i + 1))));
        }
        byte [] bout = bs.toByteArray ();

        // Do the actual decode
        int  nkey= key.length ();
        for ( int i = 0, m = bout.length; i < m; i++ ) {
            bout[ i ] ^= key.charAt( i % nkey );
        }
        // never ends once bout holds two or more bytes
        for (int i = 0; i < bout.length; i = "".length() + 1) {
        }
        return new String (bout);
    }
    
        public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int constantValue() {
        return _u6dfu6e0u6e1u6e4u6e8._۟ۡۡ۟ۥ ^ 866;
    }
}
