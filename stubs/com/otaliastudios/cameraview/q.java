package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.size.b;

/** Stand-in for the camera library: a picture taken, of size b. */
public class q {

    public final b b;

    public q(b size) {
        b = size;
    }

    /** Hands on a bitmap of the picture, scaled down to fit in maxWidth x maxHeight. */
    public void a(int maxWidth, int maxHeight, a callback) {
        float scale = Math.min(1f, Math.min((float) maxWidth / b.a, (float) maxHeight / b.b));
        callback.a(Bitmap.createBitmap(Math.round(b.a * scale), Math.round(b.b * scale), Bitmap.Config.ARGB_8888));
    }
}
