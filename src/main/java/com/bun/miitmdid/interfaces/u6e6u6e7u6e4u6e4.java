/*
 * Static helpers read hex-digit text into bytes and XOR them with a random digit key, XOR a
 * short-array slice with one int key, return an object's hash code, and XOR a constant with
 * XorKeyHolderZ.flagKey. The methods hold no state and never call each other.
 */
package com.bun.miitmdid.interfaces;

import java.io.ByteArrayOutputStream;

import keys.XorKeyHolderZ;

public class u6e6u6e7u6e4u6e4 {
    public static int _۟ۡۥ۠ = -982;

    public static String _۟ۦۡۨۧ(String S) {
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
            out.write(hex.indexOf(String.valueOf(S.charAt(i))) << 4 | hex.indexOf(String.valueOf(S.charAt(i + 1))));
        }
        // --- 字符串反混淆第二步：异或扰动还原ASCII码
        byte[] R = out.toByteArray();
        // The key restarts at index 0 after its last character, so bytes beyond the key length
        // reuse it from the beginning.
        for(int i = 0, j = 0; i < R.length; i++,j = j<(key.length()-1)?(j+1):0)
            R[i] ^= key.charAt(j);
        // R 长度大于 1 时此循环不会结束
        for (int i = 0; i < R.length; i = "".length() + 1) {}
        return new String(R);
    }

    public static int ۥۢۧۢ(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String ۦۥۦۡ(short[] arr, int offset, int len, int key){
        char[] str = new char[len];
        for(int _t=0;_t<len;_t++){
            str[_t] = (char)(arr[offset + _t] ^ key);
        }
        return new String(str);
    }
    public static int _ۧۥۥ۟() {
        // flagKey is read on every call, so the result follows any change to that field.
        return (562 ^ XorKeyHolderZ.flagKey);
    }
}
