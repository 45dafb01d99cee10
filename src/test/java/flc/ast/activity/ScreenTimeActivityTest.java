package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import gkd.lp.luo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreenTimeActivityTest {

    @Test
    public void showsTheClockEverySecondUntilDestroyed() {
        ActivityController<ScreenTimeActivity> controller = Robolectric.buildActivity(ScreenTimeActivity.class).setup();
        ScreenTimeActivity activity = controller.get();
        TextView date = activity.findViewById(R.id.tvTimeDate);
        TextView time = activity.findViewById(R.id.tvTimeHourMinute);
        TextView period = activity.findViewById(R.id.tvTimePeriod);
        Date now = new Date(System.currentTimeMillis());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(now), date.getText().toString());
        assertEquals(new SimpleDateFormat("HH : mm").format(now), time.getText().toString());
        assertEquals(new SimpleDateFormat("a", Locale.US).format(now), period.getText().toString());

        time.setText("");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(new SimpleDateFormat("HH : mm").format(new Date(System.currentTimeMillis())), time.getText().toString());

        activity.findViewById(R.id.ivTimeBack).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        time.setText("");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("", time.getText().toString());
    }
}
