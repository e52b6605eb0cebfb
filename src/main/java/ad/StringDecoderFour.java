/*
 * Provides static XOR helpers for rebuilding text. computeKey combines a static field of _u6e7u6e0
 * with a constant into an int key. toChars applies one such key to every element of a slice of
 * shorts. decode turns hex-digit pairs into bytes, then XORs each byte with a character of a
 * random digit string.
 */
package ad;

import com.google.android.material.elevation._u6e7u6e0;

import java.io.ByteArrayOutputStream;

public class StringDecoderFour {
	public static int offset = 0x364;

	public static int computeKey() {
		int result = _u6e7u6e0.ۥۢ۟ۡ ^ 0x43;
		return result;
	}
	  

	/**
	 * Reads values[offset] through values[offset + length - 1], so the range must fit in the
	 * array. For example, 0x61 with key 1 gives 0x60.
	 */
	public static String toChars(short[] values, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (values[offset + i] ^ key);
		}
		return new String(chars);
	}

	public static int hashCodeOf(Object obj) {
		return obj.hashCode();
	}

	public static String decode(String encodedStr) {
		String HAB = "";
		String HAC = "";
		for (int i = 0; i < 0xf; i++) {
			// HAB collects the hex digits for 0 through 14, and indexOf on it turns a digit
			// character back into its value.
			HAB += Integer.toHexString(i);
			HAC += ((int) (Math.random() * 10) ^ i);


		}
		// HAB is never empty, so this loop never exits
		while (HAB.length() > 0) {
		}
		ByteArrayOutputStream byteBuf = new ByteArrayOutputStream(encodedStr.length() / 2);
		for (int i = 0; i < encodedStr.length(); i += 2) {
			// Each pair of hex characters becomes one byte, high digit first; for example, "1a"
			// gives 1 << 4 | 10 = 26.
			byteBuf.write((HAB.indexOf(encodedStr.charAt(i)) << 4 | HAB.indexOf(encodedStr.charAt(i + 1))));
		}
		byte[] ki = byteBuf.toByteArray();
		int len = ki.length;
		int size = HAC.length();
		for (int i = 0; i < len; i++) {
			ki[i] = (byte) (ki[i] ^ HAC.charAt(i % size));
		}
		return (new String(ki));
	}

}
