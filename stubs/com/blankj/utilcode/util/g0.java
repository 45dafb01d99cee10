package com.blankj.utilcode.util;

/** Stand-in for the short name g0 of the shrunk utilcode build: hands on to ScreenUtils. */
public final class g0 {

    public static int b() {
        return ScreenUtils.getScreenWidth();
    }
}
