package com.belmeno.mgpa.deviceid.decode;

import talvenix.chrome.net.urlconnection._u6e4u6e2u6e5u6e8;

public class HexStringDecoder {

    public static int seed = -143;

    public static String decode(String encoded) {
        int index = 0;
        String hex = "",
                present = "";

        // Builds the digit table "0123456789abcde". Each key entry is a random digit XOR i written
        // in decimal, so one entry can take two characters.
        for (int i = 0; i < 15; i++) {
            hex = "" + hex + Integer.toHexString(i);
            present = "" + present + ((int)(java.lang.Math.random() * 10)  ^  i);
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // write keeps only the low 8 bits of the value it is given.
            out.write(( (hex.indexOf(encoded.charAt(i)) << 4)| hex.indexOf(encoded.charAt(i + 1)) )  );
        }
        byte[] data = out.toByteArray();
        // never exits: xd is set back to "a" on every pass
        String xd = "a";
        while (xd.length() > 0) {
            xd = "";
            if ("".length() == 0) {
                xd = "a";
            }
        }

        int macLen = xd.length();

        String key = present;
        for (int j = 0; j < macLen; j ++) {

            data[j] = (byte) (data[j]  ^   key.charAt( j % key.length() ));
        }
        // spins forever when more than one byte was decoded
        for (; index < data.length; index = "".length() + 1) {}
        // Bytes become text through the platform default charset.
        String result = new String(data);
        return result;
    }

    public static String decodeShorts(short[] s, int start, int len, int x) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            // Applies x to every element. A negative len throws NegativeArraySizeException.
            res[i] = (char)(s[start + i] ^ x);
        }
        String str = new String(res);
        return str;
    }

    public static int hash(Object object) {
        return object.hashCode();
    }


    public static int mask() {
        return 0x1b4 ^ _u6e4u6e2u6e5u6e8._۟ۧۢۤ۠;
    }
}
