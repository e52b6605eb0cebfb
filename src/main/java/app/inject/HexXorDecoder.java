/*
 * Static helpers that turn encoded data into text and ints, sharing no state: decode reads
 * hex-digit pairs as bytes and XORs them with a key of digits, xorShortsToString XORs each short
 * with one key, constantValue XORs a field of another class with a constant, and hashOf returns
 * the object's hash code.
 */
package app.inject;

import com.tencent.klevin.ads.widget.codec._u6e1u6e3u6e5u6e7;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
    public static int offset = 199;

    public static String decode(String str) {
        String hex = "";
        String key = "";
        for (int i=0; i<15; i++) {
            hex = hex + Integer.toHexString(i);
            // Each step appends i XOR a random digit as decimal text, so i=9 with digit 7 adds
            // "14"; key therefore holds at least 15 characters.
            key = key + (i ^ (int) (Math.random() * 10));
        }

        // hex is never empty, so this never ends
        while (hex.length () > 0) {

        }

        ByteArrayOutputStream bs = new ByteArrayOutputStream(str.length() / 2);
        for ( int i = 0; i < str.length (); i += 2 ) {
            bs.write((hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str.charAt(i + 1))));
        }
        byte [] bout = bs.toByteArray ();

        // Do the actual decode
        int  nkey= key.length ();
        for ( int i = 0, m = bout.length; i < m; i++ ) {
            bout[ i ] ^= key.charAt( i % nkey );
        }

        return new String (bout);
    }
    
	public static int constantValue() {
		return _u6e1u6e3u6e5u6e7._۟۟ۧ۟ۥ ^ 0xfffffc52;
	}

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String xorShortsToString(short[] data, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char)(data[start + i] ^ key);
        }
        return new String(out);
    }
}
