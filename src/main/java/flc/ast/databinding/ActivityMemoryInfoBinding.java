/*
 * Finds the memory screen's frame and four text views by id in root and keeps them in final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import gkd.lp.luo.R;

/** Binds the views of the layout by id, as the data-binding generator would. */
public final class ActivityMemoryInfoBinding {

    public final FrameLayout a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;

    /**
     * Each field takes the view with the id on its line; an id absent from root leaves that field
     * null.
     */
    public ActivityMemoryInfoBinding(View root) {
        a = root.findViewById(R.id.flMemoryStat);
        b = root.findViewById(R.id.ivMemoryBack);
        c = root.findViewById(R.id.tvMemoryAll);
        d = root.findViewById(R.id.tvMemoryUsed);
        e = root.findViewById(R.id.tvMemoryVacant);
    }
}
