/*
 * Robolectric test that the time screen shows the date, the hour and minute and the AM/PM marker,
 * rewrites the time after a second, and stops updating once destroyed.
 */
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

    /** The screen read the clock at some time from before to now. */
    private static void assertShowsTime(long before, TextView view, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        String shown = view.getText().toString();
        assertTrue(shown, shown.equals(format.format(new Date(before))) || shown.equals(format.format(new Date())));
    }

    @Test
    public void showsTheClockEverySecondUntilDestroyed() {
        long before = System.currentTimeMillis();
        ActivityController<ScreenTimeActivity> controller = Robolectric.buildActivity(ScreenTimeActivity.class).setup();
        ScreenTimeActivity activity = controller.get();
        TextView time = activity.findViewById(R.id.tvTimeHourMinute);
        assertShowsTime(before, activity.findViewById(R.id.tvTimeDate), "yyyy-MM-dd");
        assertShowsTime(before, time, "HH : mm");
        assertShowsTime(before, activity.findViewById(R.id.tvTimePeriod), "a");

        // Clearing the text first shows that the next second rewrites it, rather than it keeping
        // the old value.
        time.setText("");
        before = System.currentTimeMillis();
        // Advancing the main looper by one second runs the screen's next scheduled update.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertShowsTime(before, time, "HH : mm");

        activity.findViewById(R.id.ivTimeBack).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // After destroy(), two more seconds must leave the cleared text empty, so no update is
        // still scheduled.
        time.setText("");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("", time.getText().toString());
    }
}
