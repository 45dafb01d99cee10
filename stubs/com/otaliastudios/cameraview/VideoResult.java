package com.otaliastudios.cameraview;

/** Stand-in for the camera library: the video that a listener is told of. */
public class VideoResult {
}
