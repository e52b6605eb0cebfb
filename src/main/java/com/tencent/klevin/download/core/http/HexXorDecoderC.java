/*
 * Decodes a string of hex digit pairs into bytes, XORs every byte with a digit key generated at
 * random on each call, and returns the result as a String. fromShorts, hashOf and constant are
 * independent helpers.
 */
package com.tencent.klevin.download.core.http;

import com.tencent.klevin.net.http.internal.protocol.ProtocolConstants;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderC {

public static int salt = 0x51;

public static String fromShorts(short[] data, int base, int len, int key) {
    char[] dst = new char[len];
    for (int i = 0; i < len; i++) {
        dst[i] = (char) (data[base + i] ^ key);
    }
    return new String(dst);
}

public static String decode(String input) {
    String letters = "";
    String nums = "";

    for (int i = 0; i < 15; i++) {
        letters = letters + Integer.toHexString(i);
        nums = nums + (i ^ (int) (Math.random() * 10));
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
    for (int i = 0; i < input.length(); ) {
        int v1 = letters.indexOf(input.charAt(i++));
        int v2 = letters.indexOf(input.charAt(i++));
        // Packs the two table positions into one byte: "3c" gives 3 << 4 | 12 = 60.
        baos.write((v1 << 4) | v2);
    }

    byte[] res = baos.toByteArray();
    int resLen = res.length;
    int keyLen = nums.length();

    for (int i = 0; i < resLen; i++) {
        // Key characters are decimal digits, so each byte is XORed with a code from 48 to 57, e.g.
        // 60 ^ '1' (49) = 13.
        char k = nums.charAt(i % keyLen);
        res[i] ^= k;
    }

    // Only ends when the result has at most one byte.
    for (int i = 0; i < res.length; i = "".length() + 1) {
    }

    return new String(res);
}

public static int hashOf(Object obj) {
    return obj.hashCode();
}

public static int constant() {
    // The result depends on the current value of ProtocolConstants.flags, XORed with a fixed mask.
    return ProtocolConstants.flags ^ 0xa4;
}

}
