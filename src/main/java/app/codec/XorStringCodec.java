/*
 * Holds static string helpers. decodeHex turns hex text into bytes and XORs a leading run of them
 * with a key built randomly on each call. decodeShorts XORs a range of shorts with one key into
 * chars. seedOffset combines StringCodec2.codecValue with a constant. The methods share no state.
 */
package app.codec;

import app.vibration.StringCodec2;

import java.io.ByteArrayOutputStream;

public class XorStringCodec {
    public static int salt = 918;
    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }
    public static String decodeHex(String hex) {
        int index = 0;
        String param = "";
        String param2 = "";
        for (int i = 0; i < 15; i++) {
            param = new StringBuffer().append(param).append(Integer.toHexString(i)).toString();
            // Each key step writes (random digit) ^ i in decimal. For example 8 ^ 7 = 15 adds two
            // characters and 4 ^ 1 = 5 adds one.
            param2 = new StringBuffer().append(param2).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Each pair packs two alphabet indexes, for example "b2" gives (11 << 4) | 2 = 178. An
            // odd-length input throws at charAt(i + 1).
            baos.write((param.indexOf(hex.charAt(i)) << 4) | param.indexOf(hex.charAt(i + 1)));
        }
        String flag = "a";

        // never exits
        while (flag.length() > 0) {
            flag = "";
            if (flag.length() == 0) {
                flag = "a";
            }
        }

        byte[] result = baos.toByteArray();
        // The XOR pass covers only as many bytes as flag holds, not result.length. Bytes past that
        // point are left as they were parsed.
        int length = flag.length();
        int offset = param2.length();
        for (int i = 0; i < length; i++) {
            // The key index wraps: byte 16 with a 15-character key uses key character 1.
            result[i] = (byte) (result[i] ^ param2.charAt(i % offset));
        }
        // spins forever when result holds more than one byte
        for (; index < result.length; index = "".length() + 1) {
        }
        return new String(result);
    }
    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // Each output char is the short XORed with key and cut to 16 bits.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
    public static int seedOffset() {
        return StringCodec2.codecValue ^ 0x3f3;
    }
}
