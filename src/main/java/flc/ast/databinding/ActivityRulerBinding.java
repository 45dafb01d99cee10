/*
 * Finds the ruler screen's views by id in root: the AngleView, the camera and six text views, kept
 * in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.view.AngleView;

import gkd.lp.luo.R;

/** Binds the views of the layout by id, as the data-binding generator would. */
public final class ActivityRulerBinding {

    public final AngleView a;
    public final TextView b;
    public final CameraView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    /**
     * angleView must inflate as AngleView and cameraView as CameraView; a view of another class
     * makes this constructor throw ClassCastException, and a missing id leaves the field null.
     */
    public ActivityRulerBinding(View root) {
        a = root.findViewById(R.id.angleView);
        b = root.findViewById(R.id.btnCalibrate);
        c = root.findViewById(R.id.cameraView);
        d = root.findViewById(R.id.ivRulerBack);
        e = root.findViewById(R.id.ivRulerShot);
        f = root.findViewById(R.id.tvRulerAngles);
        g = root.findViewById(R.id.tvRulerDegree);
        h = root.findViewById(R.id.tvRulerGetPermission);
    }
}
