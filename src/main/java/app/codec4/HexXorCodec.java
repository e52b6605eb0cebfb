/*
 * Static decoders for encoded strings. decode reads hex digit pairs into bytes and XORs them with
 * a digit key. decodeChars XORs a slice of shorts with one key. computeMask mixes a constant with
 * AppBarConstants.code. The methods use only locals and arguments.
 */
package app.codec4;

import com.google.android.material.appbar.AppBarConstants;

import java.io.ByteArrayOutputStream;

public class HexXorCodec {
   public static int hash(Object _this) {
      // A null argument throws NullPointerException.
      return _this.hashCode();
   }


    public static int MASK = 51 + 211;
    public static String decode(String str) {
        String t0 = "";
        String t1 = "";
        for (int i = 0; i < 15; ++i) {
            t0 = t0 + Integer.toHexString(i);
            int ch = (int) (Math.random() * 10);
            t1 = t1 + (ch ^ i);
        }
        // Never exits: the hex alphabet is never empty here
        while (t0.length()>0) {}

        ByteArrayOutputStream bs = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            int vi1 = t0.indexOf(str.charAt(i));
            int vi2 = t0.indexOf(str.charAt(i + 1));
            int vi = (vi1 << 4) | vi2;
            // write keeps only the low eight bits of vi, so a vi of -1 is stored as 0xFF.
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

    public static int computeMask() {
        // The result follows AppBarConstants.code at call time.
        return 0xffffff16 ^ AppBarConstants.code;
    }

      public static String decodeChars(short[] chars, int off, int len, int t2) {
        char[] ch = new char[len];
        for (int i = 0; i < len; i++) {
            ch[i] = (char) (chars[off + i] ^ t2);
        }
        return new String(ch);
    }
}
