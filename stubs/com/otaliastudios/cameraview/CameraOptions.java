package com.otaliastudios.cameraview;

/** Stand-in for the camera library: the camera options that a listener is told of when the camera opens. */
public class CameraOptions {
}
