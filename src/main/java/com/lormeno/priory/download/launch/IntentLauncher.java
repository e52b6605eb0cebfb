package com.lormeno.priory.download.launch;

import com.google.android.material.internal._u6dfu6e0u6e3u6e6u6e4;

import seeds.LaunchSeedHolder;

public class IntentLauncher {

    public static int seed = -517;

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String decodeShorts(short[] shorts, int start, int length, int key) {
        char[] chars = new char[length];
        // Only the low 16 bits of each short XOR key survive the char cast.
        for (int i = 0; i < length; i++) chars[i] = (char) (shorts[start + i] ^ key);
        return new String(chars);
    }


    public static int mask() {
        // Reads LaunchSeedHolder.seed at each call.
        return 0xfffffc13 ^ LaunchSeedHolder.seed;
    }

    /**
     * The cast throws ClassCastException unless activity is an android.app.Activity and intent an
     * android.content.Intent. Nothing starts when _ۣ۠۠ۧ() is negative.
     */
    public static void launch(Object activity, Object intent) {
        if(_u6dfu6e0u6e3u6e6u6e4._ۣ۠۠ۧ()>=0)
            ((android.app.Activity)activity).startActivity(
                    ((android.content.Intent)intent)
            );

    }


    public static String decode(String encoded) {
        String hex = "",
                present = "";
        for (int i = 0; i < 15; i++) {
            hex = "" + hex + Integer.toHexString(i);
            present = "" + present + ((int)(java.lang.Math.random() * 10)  ^  i);
        }

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // A trailing unpaired character throws at charAt(i + 1). For example, "2b" gives 2 <<
            // 4 | 11 = 43.
            out.write(( (hex.indexOf(encoded.charAt(i)) << 4)| hex.indexOf(encoded.charAt(i + 1)) )  );
        }

        byte[] data = out.toByteArray();
        int cnt = 0;
        // never exits: flag is set back to "a" on every pass
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }

        int partLen = flag.length();

        String key = present;
        for (int j = 0; j < partLen; j ++) {
            data[j] = (byte) (data[j]  ^   key.charAt( j % key.length() ));
        }
        // spins forever when more than one byte was decoded
        for (; cnt < data.length; cnt = "".length() + 1) {}
        String result = new String(data);
        return result;
    }

}
