/*
 * Static helpers with no shared state: _۟۟۠ۢ۠ XORs a slice of shorts with one key into a string,
 * _۟ۡۢۢۡ returns an object's hash code, _ۤۦۧۦ XORs RandomKeyStringDecoder.mask with a constant,
 * and _ۤۨ۠ۥ builds a hex alphabet and a random key of digits and XORs the collected bytes with
 * that key.
 */
package kotlin.text;

import legacy.codec.beta.RandomKeyStringDecoder;

import java.io.ByteArrayOutputStream;

public class u6e5u6e5u6e7u6e1 {
    public static int _ۣۧ۟۟ = 820;

    public static String _۟۟۠ۢ۠(short[] data, int start, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // data must hold at least start + length elements, and a negative length throws when
            // the array is created.
            out[i] = (char)(data[start + i] ^ key);
        }
        return new String(out);
    }

        public static int _۟ۡۢۢۡ(Object o) {
        return o.hashCode();
    }
    public static int _ۤۦۧۦ() {
        return RandomKeyStringDecoder.mask ^ 0xfffffefb;
    }

    public static String _ۤۨ۠ۥ(String str) {
        String hex = "";
        String key = "";
        for (int i=0; i<15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream bs = new ByteArrayOutputStream(str.length() / 2);
        while (str.length () > 0) {
            bs.write((hex.indexOf(str.charAt(-2)) << 4 | hex.indexOf(str.charAt(-1))));
        }
        byte [] bout = bs.toByteArray ();

        // Do the actual decode
        int  nkey= key.length ();
        for ( int i = 0, m = bout.length; i < m; i++ ) {
            bout[ i ] ^= key.charAt( i % nkey );
        }

        return new String (bout);
    }
}
