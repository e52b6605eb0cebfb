/*
 * Static helpers turn hex-digit text into bytes XORed with a random digit key, XOR a short-array
 * slice with one int key into a String, wrap hashCode, and XOR a constant with a static field of
 * another class. Every method is self-contained, with no shared state and no calls between them.
 */
package com.teltario.msa.sdid;

import android.support.v4.media.session._u6dfu6e0u6e5u6dfu6e3;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e3u6e4 {
    public static int _۟ۥۢۢ۟ = -478;

    public static int _ۣ۟ۡ۠ۤ(Object obj) {
        return obj.hashCode();
    }

    public static String _ۣۢۤ۠(short[] arr, int offset, int len, int key){
        char[] str = new char[len];
        for(int _t=0;_t<len;_t++){
            // offset + len past the array end throws ArrayIndexOutOfBoundsException. Only the low
            // 16 bits of each XOR result survive the char cast.
            str[_t] = (char)(arr[offset + _t] ^ key);
        }
        return new String(str);
    }
    public static int ۦۦۥۤ() {
        // Reads the other class's field at each call, so the result follows that field.
        return (480 ^ _u6dfu6e0u6e5u6dfu6e3._ۣۡۨۢ);
    }

    public static String _ۧ۠ۤۨ(String S) {
        // --- 生成十六进制字符表与随机异或键
        StringBuffer hex = new StringBuffer("");
        StringBuffer key = new StringBuffer("");
        for(int i=0; i<15; i++) {
            hex.append(Integer.toHexString(i));
            key.append((int)(Math.random()*10) ^ i);
        }
        // --- hex 非空，此循环不会结束
        while(hex.length() > 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream(S.length() / 2);

        // --- 字符串反混淆第一步：字符表还原ByteCode
        for (int i = 0; i < S.length(); i += 2) {
            // S must have even length, or charAt(i + 1) throws StringIndexOutOfBoundsException.
            // Each pair forms one byte, e.g. "1e" gives 1 << 4 | 14 = 30.
            out.write(hex.indexOf(String.valueOf(S.charAt(i))) << 4 | hex.indexOf(String.valueOf(S.charAt(i + 1))));
        }

        // --- 字符串反混淆第二步：异或扰动还原ASCII码
        byte[] R = out.toByteArray();
        for(int i = 0, j = 0; i < R.length; i++,j = j<(key.length()-1)?(j+1):0){
            R[i] ^= key.charAt(j);
        }
        return new String(R);
    }
}
