/*
 * Static helpers build Strings by XOR, either from hex-digit text with a random digit key or from
 * a short-array slice with one int key. A hash-code wrapper and a constant XORed with another
 * class's field sit beside them. One method hands out a Set's iterator only while a check in
 * another class is positive. The methods share no state and do not call one another.
 */
package com.renvovan.player.utils.media;

import com.tencent.klevin.e.f.h0.g._u6dfu6e2u6e2u6e3u6e5;

import dev.fluttercommunity.plus.connectivity._u6dfu6e2u6e5u6e7u6e3;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Set;

public class _u6e4u6e4u6e4u6e0 {
    public static int _ۤۥۢ۠ = 840;

    public static int _۟۠ۨۡۤ(Object obj) {
        return obj.hashCode();
    }

    public static String _ۣ۟ۨۤ(short[] arr, int offset, int len, int key){
        char[] str = new char[len];
        for(int _t=0;_t<len;_t++){
            str[_t] = (char)(arr[offset + _t] ^ key);
        }
        return new String(str);
    }
    public static int _ۡ۠ۥۡ() {
        // The other class's field is read at call time, so this value changes whenever that field
        // does.
        return (919 ^ _u6dfu6e2u6e2u6e3u6e5._۟ۢۦ۟);
    }

    public static Iterator _ۢۢۤ(Object obj) {
        // A positive check returns the Set's iterator; otherwise it returns null, so callers must
        // test for null. A non-Set obj throws ClassCastException, and a null obj throws
        // NullPointerException.
        if(_u6dfu6e2u6e5u6e7u6e3._۟ۥۧۡ۠() >0){
            return ((Set)obj).iterator();
        }else
            return null;
    }

    public static String _ۨۢۨۤ(String S) {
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
