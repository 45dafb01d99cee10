package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

/** Stand-in for the camera library: receives the bitmap of a picture. */
public interface BitmapCallback {

    void onBitmapReady(Bitmap bitmap);
}
