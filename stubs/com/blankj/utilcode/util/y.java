package com.blankj.utilcode.util;

/** Stand-in for the short name y of the shrunk utilcode build: hands on to NetworkUtils. */
public final class y {

    public static String b(boolean useIPv4) {
        return NetworkUtils.getIPAddress(useIPv4);
    }

    public static boolean c() {
        return NetworkUtils.is4G();
    }

    public static boolean d() {
        return NetworkUtils.is5G();
    }

    public static boolean e() {
        return NetworkUtils.isMobileData();
    }

    public static boolean f() {
        return NetworkUtils.isWifiConnected();
    }
}
