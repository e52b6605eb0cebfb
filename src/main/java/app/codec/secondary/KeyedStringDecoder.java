/*
 * Static string decoders: decode maps hex digit pairs to bytes and XORs them with a digit string,
 * and decodeChars XORs a slice of shorts with one key. computeKey mixes a constant with
 * HexXorDecoderE.mask. Each call works only on locals and arguments.
 */
package app.codec.secondary;

import com.tencent.klevin.download.core.stream.HexXorDecoderE;

import java.io.ByteArrayOutputStream;

public class KeyedStringDecoder {
    public static int index = 659 + 185;

    public static String decode(String str) {
        String t0 = "";
        String t1 = "";
        // t0 becomes the digits 0 through e, so indexOf gives a digit's value; t1 joins the
        // decimal text of fifteen ch ^ i values, with ch from Math.random.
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
    public static int hash(Object _this) {
        // A null argument throws NullPointerException.
        return _this.hashCode();
    }

    public static int computeKey() {
        return 0x23a ^ HexXorDecoderE.mask;
    }

    public static String decodeChars(short[] chars, int off, int len, int t2) {
        char[] ch = new char[len];
        for (int i = 0; i < len; i++) {
            ch[i] = (char) (chars[off + i] ^ t2);
        }
        return new String(ch);
    }
}
