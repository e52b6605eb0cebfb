/*
 * Static decoders for encoded strings. decode reads hex digit pairs into bytes and XORs them with
 * a digit key. decodeChars XORs a slice of shorts with one key. flagMask mixes DrawableFlags.flags
 * with a constant. No call relies on an earlier one.
 */
package umeng.strings;

import androidx.appcompat.graphics.drawable.DrawableFlags;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int offset = 443;

    public static int hash(Object _this) {
        return _this.hashCode();
    }

    public static String decodeChars(short[] chars, int off, int len, int t2) {
        char[] ch = new char[len];
        for (int i = 0; i < len; i++) {
            ch[i] = (char) (chars[off + i] ^ t2);
        }
        return new String(ch);
    }

    public static int flagMask() {
        // The result follows DrawableFlags.flags at call time.
        return DrawableFlags.flags ^ 0xfffffd50;
    }

    public static String decode(String str) {
        String t0 = "";
        String t1 = "";
        for (int i = 0; i < 15; ++i) {
            t0 = t0 + Integer.toHexString(i);
            int ch = (int) (Math.random() * 10);
            // Each ch ^ i lies between 0 and 15, so t1 grows by one or two digits per step and
            // ends 15 to 30 characters long.
            t1 = t1 + (ch ^ i);
        }
        // Never exits: the hex alphabet is never empty here
        while (t0.length() > 0) {}

        ByteArrayOutputStream bs = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // A character outside t0, such as 'f' or an uppercase digit, gives -1, which sets all
            // high bits of vi.
            int vi1 = t0.indexOf(str.charAt(i));
            int vi2 = t0.indexOf(str.charAt(i + 1));
            int vi = (vi1 << 4) | vi2;
            bs.write(vi);
        }
        byte[] bytes = bs.toByteArray();
        int len = bytes.length;
        int keyLen = t1.length();
        for (int i = 0; i < len; ++i) {
            bytes[i] ^= (byte) (t1.charAt(i % keyLen));
        }
        // The bytes are read in the platform default charset.
        return new String(bytes);
    }
}
