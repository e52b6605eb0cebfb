package com.torletra.book.codec;

public class StringDecoder {
    public static int magicC;
}
