package com.lormeno.priory.deviceid;

import com.google.android.material.resources._u6e3u6e4u6e3u6e7;

public class ResourceDecoder {

    public static int seed = -262;

    public static String decodeShorts(short[] s, int start, int len, int x) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // start + len must not run past the end of s.
            res[i] = (char)(s[start + i] ^ x);
        }
        String str = new String(res);
        return str;
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static int mask() {
        // Reads the static field at each call.
        return 0x16a ^ _u6e3u6e4u6e3u6e7._ۡ۟۟ۥ;

    }


    public static String decode(String encoded) {
        String hex = "",
                present = "";
        for (int i = 0; i < 15; i++) {
            hex = "" + hex + Integer.toHexString(i);
            present = "" + present + ((int)(java.lang.Math.random() * 10)  ^  i);
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        // reads at negative indices, so any non-empty input throws here
        while (encoded.length() > 0) {
            out.write(( (hex.indexOf(encoded.charAt(-2)) << 4)| hex.indexOf(encoded.charAt(-1)) )  );
        }

        byte[] data = out.toByteArray();
        String key = present;
        for (int i = 0, keyL = data.length, keyLL = key.length() ; i < keyL; i++) {
            // keyLL is read once, and each byte uses key char i % keyLL.
            data[i] = (byte) (data[i]  ^   key.charAt( i % keyLL ));
        }
        // Uses the platform default charset.
        return new String(data);
    }

}
