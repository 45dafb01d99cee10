package com.otaliastudios.cameraview;

/** Stand-in for the camera library: the error that a listener is told of. */
public class CameraException {
}
