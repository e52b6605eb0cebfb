/*
 * Static helpers that turn encoded data into strings. decodeChars XORs a slice of shorts with one
 * key, and decode reads hex digit pairs and XORs the bytes with a digit string. computeSalt mixes
 * a constant with a field of another class. No method reads or writes the class fields, so calls
 * can come in any order.
 */
package app.codec.secondary;

import androidx.work.impl.diagnostics.DiagnosticsConstants;

import java.io.ByteArrayOutputStream;

public class ByteStringDecoder {
    public static int key = 855 + -99;

    public static int computeSalt() {
        // The result follows DiagnosticsConstants.tag as read at call time.
        return 0x291 ^ DiagnosticsConstants.tag;
    }

    public static int hash(Object _this) {
        return _this.hashCode();
    }

    /**
     * Each short is XORed with t2 and cut to its low 16 bits, so 0x41 ^ 0x20 gives 'a'; off + len
     * beyond the array end throws.
     */
    public static String decodeChars(short[] chars, int off, int len, int t2) {
        char[] ch = new char[len];
        for (int i = 0; i < len; i++) {
            ch[i] = (char) (chars[off + i] ^ t2);
        }
        return new String(ch);
    }
    public static String decode(String str) {
        String t0 = "";
        String t1 = "";
        for (int i = 0; i < 15; ++i) {
            t0 = t0 + Integer.toHexString(i);
            int ch = (int) (Math.random() * 10);
            t1 = t1 + (ch ^ i);
        }

        ByteArrayOutputStream bs = new ByteArrayOutputStream(str.length() / 2);
        // Throws for any non-empty input (negative index)
        while (str.length()>0) {
            int vi1 = t0.indexOf(str.charAt(-2));
            int vi2 = t0.indexOf(str.charAt(-1));
            int vi = (vi1 << 4) | vi2;
            bs.write(vi);
        }
        byte[] bytes = bs.toByteArray();
        int len = bytes.length;
        int keyLen = t1.length();
        for (int i = 0; i < len; ++i) {
            bytes[i] ^= (byte) (t1.charAt(i % keyLen));
        }
        return new String(bytes);
    }
}
