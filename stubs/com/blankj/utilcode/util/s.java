package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.io.File;

/** Stand-in for the short name s of the shrunk utilcode build: hands on to ImageUtils. */
public final class s {

    public static File c(Bitmap bitmap, Bitmap.CompressFormat format) {
        return ImageUtils.save2Album(bitmap, format);
    }
}
