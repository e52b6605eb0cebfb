/*
 * One public static int field, default 0, and nothing else.
 */
package com.torrino.sjmsdk.utils;

public class u6e5u6e4u6e2u6e3 {
    public static int ۥۥۣۨ;
}
