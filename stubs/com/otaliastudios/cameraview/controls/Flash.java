package com.otaliastudios.cameraview.controls;

/** Stand-in for the camera library: the flash modes. */
public enum Flash {
    OFF, TORCH
}
