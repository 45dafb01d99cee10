/*
 * Finds the seven text views of the screen-info layout by id in root and holds them in final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import gkd.lp.luo.R;

/** Binds the views of the layout by id, as the data-binding generator would. */
public final class ActivityScreenInfoBinding {

    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    /**
     * Every id must name a TextView or subclass in root, ivScreenBack included, or that line
     * throws ClassCastException; an absent id gives null.
     */
    public ActivityScreenInfoBinding(View root) {
        a = root.findViewById(R.id.ivScreenBack);
        b = root.findViewById(R.id.tvScreenDimension);
        c = root.findViewById(R.id.tvScreenInch);
        d = root.findViewById(R.id.tvScreenIsFull);
        e = root.findViewById(R.id.tvScreenLandscape);
        f = root.findViewById(R.id.tvScreenPixelDensity);
        g = root.findViewById(R.id.tvScreenRatio);
    }
}
