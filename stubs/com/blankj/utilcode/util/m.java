package com.blankj.utilcode.util;

/** Stand-in for the short name m of the shrunk utilcode build: hands on to DeviceUtils and NetworkUtils. */
public final class m {

    public static String a(String... excepts) {
        return DeviceUtils.getMacAddress(excepts);
    }

    public static void c(boolean enabled) {
        NetworkUtils.setWifiEnabled(enabled);
    }
}
