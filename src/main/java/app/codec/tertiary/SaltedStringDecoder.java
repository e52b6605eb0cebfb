/*
 * Static decoders for encoded strings. decode converts hex digit pairs to bytes and XORs each byte
 * with a character of a digit key. decodeChars XORs a slice of shorts with a single key.
 * computeCode mixes a constant with KeyConstants.salt. No state passes between calls.
 */
package app.codec.tertiary;

import java.io.ByteArrayOutputStream;

import constants.KeyConstants;

public class SaltedStringDecoder {
    public static int cursor = -40 + -650;

    public static int computeCode() {
        // The result follows KeyConstants.salt at call time.
        return 0xfffffe83 ^ KeyConstants.salt;
    }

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
    public static String decode(String str) {
        String t0 = "";
        String t1 = "";
        // Each ch ^ i lies between 0 and 15, so t1 holds one or two decimal digits per step and is
        // 15 to 30 characters long.
        for (int i = 0; i < 15; ++i) {
            t0 = t0 + Integer.toHexString(i);
            int ch = (int) (Math.random() * 10);
            t1 = t1 + (ch ^ i);
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // A character outside t0, such as 'f' or an uppercase digit, gives -1, which fills the
            // high bits of vi.
            int vi1 = t0.indexOf(str.charAt(i));
            int vi2 = t0.indexOf(str.charAt(i + 1));
            int vi = (vi1 << 4) | vi2;
            bs.write(vi);
        }
        byte[] bytes = bs.toByteArray();
        String a = "a";
        // Never exits: a is reset to "a" on every pass
        while (a.length()>0) {
            a = "";
            if ("".length() == 0) {
                a = "a";
            }
        }

        int len = a.length();
        int keyLen = t1.length();
        for (int i = 0; i < len; ++i) {
            bytes[i] ^= (byte) (t1.charAt(i % keyLen));
        }
        // Never exits once bytes holds more than one element
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
