/*
 * Holds static helpers that turn numeric or hex-text input into text using XOR. toChars XORs a
 * slice of a short array with one key. computeKey derives such a key from a static field of
 * _u6e7u6e6u6e4u6e3. decode reads hex digit pairs and XORs the results with a digit string built
 * fresh on each call.
 */
package ad;

import java.io.ByteArrayOutputStream;

import org.eclipse.jetty.io.nio._u6e7u6e6u6e4u6e3;

public class StringDecoderFive {
  	public static int offset = 0x187;

 	public static int computeKey() {

		int result = _u6e7u6e6u6e4u6e3._ۣۨ۠ۤ ^ 0xfffffde9;
		return result;
	}

  	/**
  	 * Reads length entries starting at offset. Each char is the low 16 bits of value XOR key; for
  	 * example, 0x44 with key 3 gives 0x47.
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
 			// Each entry is a random digit from 0 to 9 XORed with i and written in decimal, so
 			// HAC's length and content change from call to call.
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
			ki[i] = (byte) (ki[i] ^ HAC.charAt(i % size));
		}
		return (new String(ki));
 	}
 }
