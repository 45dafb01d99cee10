/*
 * Looks up five views of the magnifier layout by id once, in the constructor, and keeps them in
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import com.jaygoo.widget.b;
import com.otaliastudios.cameraview.CameraView;

import gkd.lp.luo.R;

/** Binds the views of the layout by id, as the data-binding generator would. */
public final class ActivityMagnifierBinding {

    public final CameraView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final b e;

    /**
     * A missing id leaves its field null; a view whose class doesn't fit the field's type throws
     * ClassCastException here.
     */
    public ActivityMagnifierBinding(View root) {
        a = root.findViewById(R.id.cameraView);
        b = root.findViewById(R.id.ivMagnifierBack);
        c = root.findViewById(R.id.ivMagnifierFlash);
        d = root.findViewById(R.id.ivMagnifierShot);
        e = root.findViewById(R.id.sbMagnifierZoom);
    }
}
