package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import gkd.lp.luo.R;

/** Binds the views of the layout by id, as the data-binding generator would. */
public final class ActivityScreenTimeBinding {

    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;

    public ActivityScreenTimeBinding(View root) {
        a = root.findViewById(R.id.ivTimeBack);
        b = root.findViewById(R.id.tvTimeDate);
        c = root.findViewById(R.id.tvTimeHourMinute);
        d = root.findViewById(R.id.tvTimePeriod);
    }
}
