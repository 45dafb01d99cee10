package com.blankj.utilcode.util;

/** Stand-in for the short name l of the shrunk utilcode build: hands on to ConvertUtils. */
public final class l {

    public static String a(long byteSize, int precision) {
        return ConvertUtils.byte2FitMemorySize(byteSize, precision);
    }
}
