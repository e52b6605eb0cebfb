/*
 * Static helpers. decodeHexXor reads hex pairs against a random key, decodeShorts XORs shorts into
 * chars, and xorMask mixes a constant with a static int from another class. enableJavaScriptOf
 * reads the JavaScript flag from a url_launcher Messages.WebViewOptions only when a static check
 * in another class returns zero or less.
 */
package app.settings;

import androidx.multidex._u6dfu6e6u6e1u6e1u6e4;

import io.flutter.plugins.urllauncher.Messages;

import java.io.ByteArrayOutputStream;

import org.chromium.support_lib_boundary.util._u6e2u6e3u6e8u6e3;

public class WebViewSettingsCodec {
    public static int seed = -145;
    public static int xorMask() {
        return 0x187 ^ _u6dfu6e6u6e1u6e1u6e4._ۨۥۢ;
    }

    public static String decodeHexXor(String encoded) {
        String sTable = "";
        String kTable = "";
        for (int i=0; i< 15; i++) {
            sTable += Integer.toHexString(i);
            // A fresh random key is built on every call, with each entry being a random 0 to 9 XOR
            // its index, written in decimal.
            final int key = ((int) (Math.random() * 10)) ^ i;
            kTable += key;
        }

        // 分离加密串; 下标为负: 串非空时抛出越界异常
        final ByteArrayOutputStream baos2 = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            final int d1 = sTable.indexOf(encoded.charAt(-2));
            final int d2 = sTable.indexOf(encoded.charAt(-1));
            final int d = (d1 << 4) | d2;
            baos2.write(d);
        }

        byte[] barr = baos2.toByteArray();
        for (int p=0; p < barr.length; p++) {
            int t = 0xff & barr[p];
            // The key cycles with p % length; for example, byte 58 XOR '7' (55) gives 13.
            t ^= kTable.charAt(p%kTable.length());
            barr[p] = (byte) t;
        }

        return new String(barr);
    }

    public static String decodeShorts(short[] sarr, int offset, int len, int delta) {
        char[] carr = new char[len];
        for (int p = 0; p < len; p++) {
            int t = sarr[offset + p];
            t ^= delta;
            carr[p] = (char) t;
        }

        return new String(carr);
    }
    public static Boolean enableJavaScriptOf(Object options) {
        // When the check returns a positive value, the result is null rather than false, so
        // callers must handle a null Boolean.
        if (_u6e2u6e3u6e8u6e3._۟۠ۧۧ() <= 0) {
            // Any argument that is not a Messages.WebViewOptions throws ClassCastException here.
            return ((Messages.WebViewOptions)options).getEnableJavaScript();
        } else {
            return null;
        }
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
