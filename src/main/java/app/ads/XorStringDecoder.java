/*
 * Static decoding helpers: decodeShorts XORs a slice of a short array with a mask into characters,
 * and decodeHex parses character pairs as bytes and XORs them with digit characters drawn at
 * random per call. xorConstant combines a fixed value with another class's static field, and
 * hashOf passes through hashCode.
 */
package app.ads;

import com.teltario.msa.sdid._u6e7u6e2u6e5u6df;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    public static int salt = 877;

    public static int xorConstant() {
        return 0x2ce ^ _u6e7u6e2u6e5u6df._ۧۦۥۤ;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeShorts(short[] data, int offset, int len, int mask) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps the low 16 bits; data 0x0048 with mask 0x0001 yields 0x0049,
            // 'I'.
            out[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static String decodeHex(String encoded) {
        // hex digit table ("0".."e") and a random per-call key
        String encTable = "";
        String keyMaterial = "";
        for (int i = 0; i < 15; i++) {
            encTable += Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            keyMaterial += String.valueOf(i ^ noise);
        }
        // the table is never empty, so this never ends
        while (!encTable.equals("")) {
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = encTable.indexOf(encoded.charAt(i));
            int lo = encTable.indexOf(encoded.charAt(i + 1));
            // write keeps only the low byte; 'f' is missing from the table so indexOf gives -1,
            // yet "f3" still yields 0xF3.
            buffer.write((hi << 4) | lo);
        }
        byte[] raw = buffer.toByteArray();
        int keyLen = keyMaterial.length();
        for (int i = 0, n = raw.length; i < n; i++) {
            raw[i] = (byte) (raw[i] ^ keyMaterial.charAt(i % keyLen));
        }
        return new String(raw);
    }
}
