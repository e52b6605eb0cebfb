/*
 * Static, stateless helpers build Strings by XOR. One reads hex-digit text into bytes and XORs
 * them with a random key of decimal digits. Another XORs a slice of a short array with one int
 * key. The other two return a hash code or a constant XORed with another class's field, and no
 * method calls another.
 */
package com.bun.miitmdid.interfaces;

import com.google.android.material.appbar._u6e4u6e8u6e4u6e1;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e8u6e4u6e6 {
    public static int _ۣ۟۟ۤ = -514;

    public static int _۟۟ۥۤ۟(Object obj) {
        return obj.hashCode();
    }

    public static int _ۣۡۢ۟() {
        return (847 ^ _u6e4u6e8u6e4u6e1._ۣ۟ۢۡۨ);
    }

    public static String _ۢۢ(short[] arr, int offset, int len, int key){
        char[] str = new char[len];
        for(int _t=0;_t<len;_t++){
            str[_t] = (char)(arr[offset + _t] ^ key);
        }
        return new String(str);
    }

    public static String ۦۨ۟ۧ(String S) {
        // --- 生成十六进制字符表与随机异或键
        StringBuffer hex = new StringBuffer("");
        StringBuffer key = new StringBuffer("");
        for(int i=0; i<15; i++) {
            hex.append(Integer.toHexString(i));
            key.append((int)(Math.random()*10) ^ i);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(S.length() / 2);

        // --- 字符串反混淆第一步：字符表还原ByteCode
        for (int i = 0; i < S.length(); i += 2) {
            // Each pair of hex characters forms one byte, e.g. "4a" gives 4 << 4 | 10 = 74. An
            // odd-length S throws StringIndexOutOfBoundsException at charAt(i + 1).
            out.write(hex.indexOf(String.valueOf(S.charAt(i))) << 4 | hex.indexOf(String.valueOf(S.charAt(i + 1))));
        }

        // --- 字符串反混淆第二步：异或扰动还原ASCII码
        byte[] R = out.toByteArray();

        // j walks the key cyclically and resets to 0 after the key's last index, so a key shorter
        // than R is reused from its start.
        for(int i = 0, j = 0; i < R.length; i++,j = j<(key.length()-1)?(j+1):0){
            R[i] ^= key.charAt(j);
        }
        // R 长度大于 1 时此循环不会结束
        for (int i = 0; i < R.length; i = "".length() + 1) {}
        return new String(R);
    }
}
