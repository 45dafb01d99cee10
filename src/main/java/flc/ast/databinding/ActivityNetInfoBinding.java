/*
 * Finds the seven text views of the network screen by id in root and holds them in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import gkd.lp.luo.R;

/** Binds the views of the layout by id, as the data-binding generator would. */
public final class ActivityNetInfoBinding {

    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    /**
     * Each view must be a TextView or a subclass, ivNetBack included; another class throws
     * ClassCastException, and a missing id gives null.
     */
    public ActivityNetInfoBinding(View root) {
        a = root.findViewById(R.id.ivNetBack);
        b = root.findViewById(R.id.tvNetCarrier);
        c = root.findViewById(R.id.tvNetKind);
        d = root.findViewById(R.id.tvNetLocalIpv4);
        e = root.findViewById(R.id.tvNetLocalIpv6);
        f = root.findViewById(R.id.tvNetMask);
        g = root.findViewById(R.id.tvNetWifiMac);
    }
}
