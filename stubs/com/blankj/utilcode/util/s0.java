package com.blankj.utilcode.util;

import android.app.Application;

/** Stand-in for the short name s0 of the shrunk utilcode build: hands on to Utils. */
public final class s0 {

    public static Application a() {
        return Utils.getApp();
    }
}
