/*
 * Decodes strings by XOR. decodeShorts turns a slice of shorts into chars under one key, and
 * decodeString reads hex pairs into a byte array and XORs it with a key of digits drawn from
 * Math.random. headerMask XORs a literal with a constant of an imported class, hashOf forwards to
 * hashCode, and nothing is shared between calls.
 */
package com.belmeno.mgpa.deviceid.decoder;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.model.dlna.message.header._u6dfu6e6u6e8u6e3u6e2;

public class DeviceIdDecoderB {

    public static int SEED = -658;


    public static int headerMask() {
        return 0xfffffc1b ^ _u6dfu6e6u6e8u6e3u6e2._۟۟ۧۦۤ;
    }

    /**
     * A null input throws NullPointerException from the hashCode call.
     */
    public static int hashOf(Object input) {
        return input.hashCode();
    }

    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        // Reads values[offset] through values[offset + count - 1]; a range past the array end
        // throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String encoded) {
        int i = 0;
        String hex = "";
        String key = "";
        for (int j = 0; j < 15; j++) {
            hex = new StringBuffer(hex).append(Integer.toHexString(j)).toString();
            key = new StringBuffer(key).append(((int) (Math.random() * 10.0d)) ^ j).toString();
        }
        // The capacity is only a starting size; one byte is written for every two input
        // characters.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);
        for (int z = 0; z < encoded.length(); z += 2) {
            outputStream.write((hex.indexOf(encoded.charAt(z)) << 4) | hex.indexOf(encoded.charAt(z + 1)));
        }

        byte[] bytes = outputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLength = marker.length();
        int keyLength = key.length();
        for (int k = 0; k < markerLength; k++) {
            bytes[k] = (byte) (bytes[k] ^ key.charAt(k % keyLength));
        }
        for (; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
}
