/*
 * Collects static helpers that rebuild text with XOR. computeKey XORs a static field of
 * _u6e8u6e6u6e2 with a constant to produce a key. toChars turns a slice of shorts into characters
 * by XOR with that key. decode reads hex digit pairs into a byte buffer sized at half the input
 * length, with HAC built from random digits.
 */
package decode;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.connectionmanager._u6e8u6e6u6e2;

public class StringDecoderTwo {
	public static int offset = -0x399;

	public static int computeKey() {
		int result = _u6e8u6e6u6e2._ۣ۠ۦ۟ ^ 0x351;
		return result;
	}


	/**
	 * length elements are read from offset onward, each XORed with key and cut to 16 bits; for
	 * example, 0x70 with key 0x07 gives 0x77.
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
			HAB += Integer.toHexString(i);
			// HAC grows by the decimal text of a random digit XOR i on each of the 15 passes, so
			// it differs from call to call.
			HAC += ((int) (Math.random() * 10) ^ i);
		}
		ByteArrayOutputStream byteBuf = new ByteArrayOutputStream(encodedStr.length() / 2);
		for (int i = 0; i < encodedStr.length(); i += 2) {
			// Each two characters form one byte, high digit first; for example, "0e" gives 0 << 4
			// | 14 = 14.
			byteBuf.write((HAB.indexOf(encodedStr.charAt(i)) << 4 | HAB.indexOf(encodedStr.charAt(i + 1))));
		}
		byte[] ki = byteBuf.toByteArray();
		int len = ki.length;
		int size = HAC.length();
		// negative index: throws for any non-empty input
		while (len > 0) {
			ki[-1] = (byte) (ki[-1] ^ HAC.charAt(-1 % size));
		}
		for (int i = 0; i < ki.length; i = "".length() + 1) {
		}
		return (new String(ki));
	}
}
