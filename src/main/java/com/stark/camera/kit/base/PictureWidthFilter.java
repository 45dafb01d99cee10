package com.stark.camera.kit.base;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.RulerActivity;

/**
 * Picture size filter: keeps the sizes of the given width, through the matching rule of the
 * magnifier (which 2) or of the ruler (which 3).
 */
public class PictureWidthFilter implements SizeSelectors.Filter {

    private final int width;
    private final int which;

    public PictureWidthFilter(int width, int which) {
        this.width = width;
        this.which = which;
    }

    @Override
    public boolean accepts(Size size) {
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
