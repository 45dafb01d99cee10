package com.blankj.utilcode.util;

/** Stand-in for the short name n0 of the shrunk utilcode build: a static int that the clock only reads. */
public final class n0 {

    public static int a;
}
