package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the camera library's view: the camera is a device, so this keeps the settings it
 * is given and takes blank pictures of a size that the picture-size selector picks from its own
 * list of sizes, largest first.
 */
public class CameraView extends View {

    private static final List<Size> SIZES = Arrays.asList(new Size(3024, 4032), new Size(1080, 1920), new Size(720, 1280), new Size(480, 640));

    private final List<CameraListener> listeners = new ArrayList<>();
    public Mode mode;
    public LifecycleOwner lifecycleOwner;
    public SizeSelector pictureSize;
    public float zoom;
    public Flash flash = Flash.OFF;
    public boolean requestPermissions = true;
    private boolean takingPicture;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void setPictureSize(SizeSelector selector) {
        pictureSize = selector;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void setRequestPermissions(boolean request) {
        requestPermissions = request;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** True while a picture is being taken. */
    public boolean isTakingPicture() {
        return takingPicture;
    }

    /** Takes a picture; each listener is told of it on the main thread. */
    public void takePicture() {
        takingPicture = true;
        List<Size> kept = pictureSize == null ? SIZES : pictureSize.select(SIZES);
        final PictureResult result = new PictureResult(kept.isEmpty() ? SIZES.get(0) : kept.get(0));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                takingPicture = false;
                for (CameraListener listener : listeners) {
                    listener.onPictureTaken(result);
                }
            }
        });
    }
}
