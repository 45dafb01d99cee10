package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.f;
import com.otaliastudios.cameraview.controls.i;
import com.otaliastudios.cameraview.size.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the camera library's view: the camera is a device, so this keeps the settings it
 * is given and takes blank pictures of a size that the picture-size selector picks from its own
 * list of sizes, largest first.
 */
public class CameraView extends View {

    private static final List<b> SIZES = Arrays.asList(new b(3024, 4032), new b(1080, 1920), new b(720, 1280), new b(480, 640));

    public final List<c> r = new ArrayList<>();
    public i mode;
    public LifecycleOwner lifecycleOwner;
    public com.otaliastudios.cameraview.size.c pictureSize;
    public float zoom;
    public f flash = f.OFF;
    public boolean requestPermissions = true;
    private boolean takingPicture;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(i mode) {
        this.mode = mode;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void setPictureSize(com.otaliastudios.cameraview.size.c selector) {
        pictureSize = selector;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setFlash(f flash) {
        this.flash = flash;
    }

    public void setRequestPermissions(boolean request) {
        requestPermissions = request;
    }

    /** True while a picture is being taken. */
    public boolean e() {
        return takingPicture;
    }

    /** Takes a picture; each listener is told of it on the main thread. */
    public void i() {
        takingPicture = true;
        List<b> kept = pictureSize == null ? SIZES : pictureSize.a(SIZES);
        final q result = new q(kept.isEmpty() ? SIZES.get(0) : kept.get(0));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                takingPicture = false;
                for (c listener : r) {
                    listener.d(result);
                }
            }
        });
    }
}
