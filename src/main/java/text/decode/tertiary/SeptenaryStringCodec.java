/*
 * Static string helpers: decode prepares a hex alphabet and a random digit key and XORs decoded
 * bytes with it, decodeChars XORs a slice of a short array with one key, maskValue mixes a
 * constant with StringDecryptorF.value, and hashOf forwards to hashCode.
 */
package text.decode.tertiary;

import ads.interstitial.StringDecryptorF;

import java.io.ByteArrayOutputStream;

public class SeptenaryStringCodec {
    public static int value = 542;

    /**
     * Output holds length chars, each a short from base onward XORed with key; 0x61 ^ 3 gives
     * 0x62.
     */
    public static String decodeChars(short[] encrypted, int base, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[base + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encrypted) {
        String hexKey = "";
        String randomKey = "";
        // hexKey ends as the digits 0 through e; randomKey joins fifteen random-digit-XOR-i
        // values, so its length lies between 15 and 30.
        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            randomKey += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encrypted.length() / 2);
        // throws for any non-empty input
        while (encrypted.length() > 0) {
            baos.write((hexKey.indexOf(encrypted.charAt(baos.size() - 2)) << 4) | hexKey.indexOf(encrypted.charAt(baos.size() - 1)));
        }
        byte[] bytes = baos.toByteArray();
        final int length = bytes.length;
        final int keyLen = randomKey.length();
        for (int i = 0; i < length; i++) {
            // XOR uses key char codes, so '9' contributes 57; the key repeats every keyLen bytes.
            bytes[i] ^= randomKey.charAt(i % keyLen);
        }
        // Uses the platform default charset.
        return new String(bytes);
    }

    public static int maskValue() {
        // StringDecryptorF.value is read at call time, so the result follows that field.
        return 0x122 ^ StringDecryptorF.value;
    }

    public static int hashOf(Object o){
        // A null argument throws NullPointerException.
        return o.hashCode();
    }
}
