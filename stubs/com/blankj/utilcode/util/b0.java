package com.blankj.utilcode.util;

/** Stand-in for the short name b0 of the shrunk utilcode build: hands on to PermissionUtils. */
public final class b0 {

    public static boolean e(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }
}
