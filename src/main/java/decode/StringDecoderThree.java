/*
 * Supplies static helpers that derive text through XOR. computeKey XORs a static field of
 * _u6dfu6e5u6e2u6e7 with a constant. toChars XORs a slice of shorts with one key to form
 * characters. decode converts hex digit pairs to bytes and XORs them against a digit string
 * regenerated on each call.
 */
package decode;

import com.bun.lib._u6dfu6e5u6e2u6e7;

import java.io.ByteArrayOutputStream;

public class StringDecoderThree {
 	public static int offset = 0x1a3;

 	public static int computeKey() {
 		int result = _u6dfu6e5u6e2u6e7._۠ۤۢ۟ ^ 0xfffffd49;
 		return result;
 	}


 	/**
 	 * Every element in the slice is XORed with the same key, and only the low 16 bits become the
 	 * char; for example, 0x5a with key 0x0f gives 0x55.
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
 			// Appends the decimal text of a random digit XOR i, so an entry can be one or two
 			// characters long.
 			HAC += ((int) (Math.random() * 10) ^ i);
 		}
 		ByteArrayOutputStream byteBuf = new ByteArrayOutputStream(encodedStr.length() / 2);
 		// negative indexes: throws for any non-empty input
 		while (encodedStr.length() > 0) {
			byteBuf.write((HAB.indexOf(encodedStr.charAt(-2)) << 0x0004 | HAB.indexOf(encodedStr.charAt(-1))));

 		}
		byte[] ki = byteBuf.toByteArray();
		int len = ki.length;
		int size = HAC.length();
		for (int i = 0; i < len; i++) {
			// The string cycles through HAC by i modulo its length, so its varying length changes
			// which character each byte meets.
			ki[i] = (byte) (ki[i] ^ HAC.charAt(i % size));
		}
		return (new String(ki));
 	}
 }
