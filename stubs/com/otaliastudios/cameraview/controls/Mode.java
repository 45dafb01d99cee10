package com.otaliastudios.cameraview.controls;

/** Stand-in for the camera library: the capture modes. */
public enum Mode {
    PICTURE
}
