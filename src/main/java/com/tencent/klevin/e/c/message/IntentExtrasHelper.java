/*
 * Static helpers that add a Bundle to an Intent under a guard and that rebuild strings from
 * encoded input. Strings come either from an array slice of shorts XORed with a key or from a
 * lowercase hex string read two digits per byte. hashOf and seedValue are independent of the rest,
 * and no method reads the seed field.
 */
package com.tencent.klevin.e.c.message;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.klevin.install.InstallConstants;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.scheduling._u6e3u6e1u6e3u6e2;

public class IntentExtrasHelper {
    public static int seed = 691;

    public static int seedValue() {
        // XORs 0x3f with InstallConstants.seed, so the result follows that field.
        return 0x3f ^ InstallConstants.seed;
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static Intent putBundleExtra(Object intent, Object key, Object bundle) {
        // When the external int check returns zero or more, nothing is written and null is
        // returned; only a negative result reaches putExtra.
        if (_u6e3u6e1u6e3u6e2._۟ۤۧۨ() >= 0) {
            return null;
        }
        // The casts throw ClassCastException if the arguments have other types; putExtra returns
        // the same Intent, which is handed back.
        return ((Intent) intent).putExtra((String) key, (Bundle) bundle);
    }

    public static String decodeChars(short[] chars, int from, int count, int xorKey) {
        char[] ch = new char[count];
        for (int i = 0; i < count; i++) {
            // E.g. 0x44 ^ 5 = 0x41, which is 'A'; from + count must stay inside the array.
            ch[i] = (char) (chars[from + i] ^ xorKey);
        }
        return new String(ch);
    }

    public static String decodeString(String encodedStr) {
        int index = 0;
        String hexDigits = "";
        String pad = "";

        for (int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            pad = pad + (i ^ (int) (Math.random() * 10.0));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encodedStr.length() / 2);

        for (int pos = 0; pos < encodedStr.length(); pos += 2) {
            char high = encodedStr.charAt(pos);
            char low = encodedStr.charAt(pos + 1);
            // "4a" gives (4 << 4) | 10 = 74; odd-length input throws on its last pair and
            // uppercase digits are not in the table.
            int value = (hexDigits.indexOf(high) << 4) | hexDigits.indexOf(low);
            stream.write(value);
        }

        byte[] bytes = stream.toByteArray();

        // 该循环不会结束
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int len = marker.length();
        int padLen = pad.length();

        for (int k = 0; k < len; k++) {
            bytes[k] ^= pad.charAt(k % padLen);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }


}
