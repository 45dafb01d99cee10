package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.size.Size;

/** Stand-in for the camera library: a picture taken, of the given size. */
public class PictureResult {

    private final Size size;

    public PictureResult(Size size) {
        this.size = size;
    }

    public Size getSize() {
        return size;
    }

    /** Hands on a bitmap of the picture, scaled down to fit in maxWidth x maxHeight. */
    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        float scale = Math.min(1f, Math.min((float) maxWidth / size.getWidth(), (float) maxHeight / size.getHeight()));
        callback.onBitmapReady(Bitmap.createBitmap(Math.round(size.getWidth() * scale), Math.round(size.getHeight() * scale), Bitmap.Config.ARGB_8888));
    }
}
