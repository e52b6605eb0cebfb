/*
 * Static helpers for decoding text and reaching the package manager: decodeHex parses character
 * pairs into bytes and builds a digit key at random per call, decodeShorts XORs a short array
 * slice with a mask, and packageManagerOf casts its argument to an Android Context and returns its
 * PackageManager only when GuardConstants.xorConstant() is negative, otherwise null.
 */
package app.codec6;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.klevin.download.codec._u6dfu6e4u6e4u6e7u6e6;

import java.io.ByteArrayOutputStream;

import guard.GuardConstants;

public class AppPackageDecoder {

    public static int salt = 704;

    public static String decodeHex(String encoded) {
        // hex digit table ("0".."e") and a random per-call key
        String encTable = "";
        String keyMaterial = "";
        for (int i = 0; i < 15; i++) {
            encTable += Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            // i ^ noise spans 0..15, so each step adds one or two digits; i=12, noise=3 appends
            // "15".
            keyMaterial += String.valueOf(i ^ noise);
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = encTable.indexOf(encoded.charAt(i));
            int lo = encTable.indexOf(encoded.charAt(i + 1));
            buffer.write((hi << 4) | lo);
        }
        byte[] raw = buffer.toByteArray();
        int length = raw.length;
        int keyLen = keyMaterial.length();
        // indexes -1, so any non-empty result fails here
        while (length > 0) {
            raw[-1] ^= keyMaterial.charAt(-1 % keyLen);
        }
        for (int i = 0; i < raw.length; i = "".length() + 1) {
        }
        return new String(raw);
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static PackageManager packageManagerOf(Object ctx) {
        // A non-Context argument throws ClassCastException, but only on the negative branch;
        // otherwise the argument is not touched.
        if (GuardConstants.xorConstant() < 0) return ((Context) ctx).getPackageManager();
        return null;
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException for null.
        return o.hashCode();
    }

    public static int xorConstant() {
        return 0xfffffea0 ^ _u6dfu6e4u6e4u6e7u6e6._ۧۡ۟ۡ;
    }
}
