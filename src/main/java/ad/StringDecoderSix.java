/*
 * Groups static helpers that rebuild text by XOR. computeKey XORs a static field of
 * _u6e7u6e6u6e4u6e3 with a constant to form a key. toChars applies such a key element by element
 * to a short array slice. decode pairs hex digits into bytes and XORs them with a per-call random
 * digit string.
 */
package ad;

import java.io.ByteArrayOutputStream;

import org.eclipse.jetty.io.nio._u6e7u6e6u6e4u6e3;

public class StringDecoderSix {
	public static int KEY_C = 0xfffffe22;
	public static int KEY_MASK;
	public static int seed;

	public static int computeKey() {
		int result = _u6e7u6e6u6e4u6e3._ۣۨ۠ۤ ^ 0x264;
		return result;
	}

	/**
	 * Each output char keeps the low 16 bits of the element XOR key; for example, 0x30 with key 2
	 * gives 0x32.
	 */
	public static String toChars(short[] values, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (values[offset + i] ^ key);
		}
		return new String(chars);
	}

	/**
	 * A null obj throws NullPointerException.
	 */
	public static int hashCodeOf(Object obj) {
		return obj.hashCode();
	}


	public static String decode(String encodedStr) {
		String HAB = "";
		String HAC = "";
		for (int i = 0; i < 0xf; i++) {
			HAB += Integer.toHexString(i);
			HAC += ((int) (Math.random() * 10) ^ i);
		}
		// HAB is never empty, so this loop never exits
		while (HAB.length() > 0) {
		}
		ByteArrayOutputStream byteBuf = new ByteArrayOutputStream(encodedStr.length() / 2);
		for (int i = 0; i < encodedStr.length(); i += 2) {
			byteBuf.write((HAB.indexOf(encodedStr.charAt(i)) << 0x0004 | HAB.indexOf(encodedStr.charAt(i + 0x0001))));

		}
		byte[] ki = byteBuf.toByteArray();
		int len = ki.length;
		int size = HAC.length();
		for (int i = 0; i < len; i++) {
			// The key string repeats. Byte i is XORed with HAC's character at i modulo its length,
			// so with a 20-character HAC, byte 21 uses character 1.
			ki[i] = (byte) (ki[i] ^ HAC.charAt(i % size));
		}
		return (new String(ki));
	}

}
