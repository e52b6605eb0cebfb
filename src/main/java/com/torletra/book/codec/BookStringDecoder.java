/*
 * Converts encoded values into strings. decodeShorts XORs a slice of shorts with a single key, and
 * decodeString reads hex pairs into bytes and XORs them with a key of random digits made per call.
 * bottomSheetMask XORs 42 with a constant of an imported class, hashOf returns hashCode, and no
 * method depends on another or on shared state.
 */
package com.torletra.book.codec;

import com.google.android.material.bottomsheet._u6e1u6e7u6e8u6e5;

import java.io.ByteArrayOutputStream;

public class BookStringDecoder {
    public static int SEED = 740;


    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        // For key 0 the chars equal the shorts, since x ^ 0 = x.
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int bottomSheetMask() {

        return 42 ^ _u6e1u6e7u6e8u6e5._۟ۡۧۤۤ;
    }



    public static String decodeString(String encoded) {
        int i = 0;
        String hex = "";
        String key = hex;
        for (int j = 0; j < 15; j++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ j).toString();
        }
        // An input of n characters yields n / 2 bytes, and an empty input yields an empty array.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            byteArrayOutputStream.write((hex.indexOf(encoded.charAt(j)) << 4) | hex.indexOf(encoded.charAt(j + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        while (length > 0) {
            byteArray[-1] = (byte) (byteArray[-1] ^ key.charAt(-1 % keyLength));
        }
        for (; i < byteArray.length; i = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
