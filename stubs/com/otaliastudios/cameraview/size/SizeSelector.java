package com.otaliastudios.cameraview.size;

import java.util.List;

/** Stand-in for the camera library: a size selector, which gives the sizes it keeps. */
public interface SizeSelector {

    List<Size> select(List<Size> source);
}
