package com.otaliastudios.cameraview.size;

/** Stand-in for the camera library: a size, width a and height b. */
public class b {

    public final int a;
    public final int b;

    public b(int width, int height) {
        a = width;
        b = height;
    }
}
