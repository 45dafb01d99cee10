package com.stark.camera.kit.base;

import com.otaliastudios.cameraview.size.b;
import com.otaliastudios.cameraview.size.d;

import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.RulerActivity;

/**
 * Picture size filter: keeps the sizes of the given width, through the matching rule of the
 * magnifier (which 2) or of the ruler (which 3).
 */
public class a implements d.j {

    private final int width;
    private final int which;

    public a(int width, int which) {
        this.width = width;
        this.which = which;
    }

    @Override
    public boolean a(b size) {
        switch (which) {
            case 2:
                return MagnifierActivity.matchPictureWidth(width, size);
            case 3:
                return RulerActivity.matchPictureWidth(width, size);
            default:
                return false;
        }
    }
}
