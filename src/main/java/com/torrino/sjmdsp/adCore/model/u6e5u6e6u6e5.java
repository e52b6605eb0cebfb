package com.torrino.sjmdsp.adCore.model;

public class u6e5u6e6u6e5 {
    public static int _۟ۦۨۤۧ;
}
