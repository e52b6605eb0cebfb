/*
 * Static helpers: a hex-digit reader with a random digit key, a short-array slice XORed with one
 * int key into a String, a hashCode wrapper, and a constant XORed with a static field of another
 * class. None of them share state or call one another, so each can be used alone.
 */
package com.renvovan.player.utils.media;

import androidx.cardview.widget._u6dfu6e7u6e2u6e3u6e4;

import java.io.ByteArrayOutputStream;

public class _u6e0u6e5u6e5u6e0 {
    public static int _۟۟ۤۢ۟ = 64;

    public static int _۟۟۠ۨۡ() {
        // The other class's field is read at each call, so the result tracks any later change to
        // it.
        return (111 ^ _u6dfu6e7u6e2u6e3u6e4._۟۟ۧۢۥ);
    }

    public static int _۟۟ۥۧ۟(Object obj) {
        return obj.hashCode();
    }


    public static String _۟ۦۤ۟ۡ(short[] arr, int offset, int len, int key){
        char[] str = new char[len];
        for(int _t=0;_t<len;_t++){
            // Each char is the array element XOR key cut to 16 bits. A negative len throws
            // NegativeArraySizeException before the loop starts.
            str[_t] = (char)(arr[offset + _t] ^ key);
        }
        return new String(str);
    }

    public static String _ۣۢ۟۠(String S) {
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
            // A high character outside 0 to e makes indexOf return -1. Since -1 << 4 is -16, "f0"
            // still writes the low byte 0xF0.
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
