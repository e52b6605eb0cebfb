/*
 * Static decoders for encoded strings. decode maps hex digit pairs to bytes and XORs them with a
 * digit key. decodeChars XORs a slice of shorts with one key. computeKey mixes a constant with
 * AsyncInflaterXorCodec.key. Calls keep no state.
 */
package umeng.strings;

import androidx.asynclayoutinflater.AsyncInflaterXorCodec;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
    public static int shift = -596 + 305;

    public static int computeKey() {
        // The result follows AsyncInflaterXorCodec.key at call time.
        return 0x214 ^ AsyncInflaterXorCodec.key;
    }

    public static int hash(Object _this) {
        return _this.hashCode();
    }

    public static String decodeChars(short[] chars, int off, int len, int t2) {
        // Each short is XORed with t2 and cut to 16 bits, so 0x41 ^ 0x20 gives 'a'; off + len past
        // the end throws.
        char[] ch = new char[len];
        for (int i = 0; i < len; i++) {
            ch[i] = (char) (chars[off + i] ^ t2);
        }
        return new String(ch);
    }
    public static String decode(String str) {
        String t0 = "";
        String t1 = "";
        // t0 ends up as the digits 0 through e; t1 joins fifteen ch ^ i values, with ch taken from
        // Math.random.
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
