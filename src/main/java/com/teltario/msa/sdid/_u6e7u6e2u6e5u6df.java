/*
 * Static helpers read hex-digit text into bytes XORed with a random digit key, build a String from
 * a short-array slice XORed with one int key, return a hash code, and XOR a constant with another
 * class's static field. They keep no shared state and never call one another.
 */
package com.teltario.msa.sdid;

import com.bun.miitmdid.provider.asus._u6dfu6e0u6e4u6e3u6e6;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e2u6e5u6df {
    public static int _ۧۦۥۤ = 233;

    public static int _۟۟ۧۢۦ() {
        // The other class's field is read on each call, so this result tracks any change to it.
        return (752 ^ _u6dfu6e0u6e4u6e3u6e6._ۢ۠ۨۥ);
    }

    public static String _۟ۤۤۨۧ(String S) {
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
            // The table covers only 0 to e, so any other character gives -1 from indexOf. write
            // then keeps just the low 8 bits of the combined int.
            out.write(hex.indexOf(String.valueOf(S.charAt(i))) << 4 | hex.indexOf(String.valueOf(S.charAt(i + 1))));
        }

        // --- 字符串反混淆第二步：异或扰动还原ASCII码
        byte[] R = out.toByteArray();
        for(int i = 0, j = 0; i < R.length; i++,j = j<(key.length()-1)?(j+1):0){
            R[i] ^= key.charAt(j);
        }
        return new String(R);
    }

    public static int ۦۣۤ۟(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static String ۦۧۦۨ(short[] arr, int offset, int len, int key){
        char[] str = new char[len];
        for(int _t=0;_t<len;_t++){
            str[_t] = (char)(arr[offset + _t] ^ key);
        }
        return new String(str);
    }
}
