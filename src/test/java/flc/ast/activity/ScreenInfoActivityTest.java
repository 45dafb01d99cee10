/*
 * Robolectric test that checks the screen-info figures for a fixed portrait device, then the
 * dimension and landscape flag after switching to landscape.
 */
package flc.ast.activity;

import static flc.ast.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;

import gkd.lp.luo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenInfoActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void showsTheScreenFigures() {
        Utils.init(RuntimeEnvironment.getApplication());
        ScreenInfoActivity activity = Robolectric.setupActivity(ScreenInfoActivity.class);
        assertEquals("2340x1080", text(activity, R.id.tvScreenDimension));
        assertEquals("5.4", text(activity, R.id.tvScreenInch));
        assertEquals("否", text(activity, R.id.tvScreenIsFull));
        assertEquals("否", text(activity, R.id.tvScreenLandscape));
        assertEquals("480dpi", text(activity, R.id.tvScreenPixelDensity));
        assertEquals("1:2.17", text(activity, R.id.tvScreenRatio));
        activity.findViewById(R.id.ivScreenBack).performClick();
        assertTrue(activity.isFinishing());

        RuntimeEnvironment.setQualifiers("+land");
        activity = Robolectric.setupActivity(ScreenInfoActivity.class);
        // The dimension reads height x width, so landscape swaps it to 1080x2340 and the flag
        // becomes 是 (yes).
        assertEquals("1080x2340", text(activity, R.id.tvScreenDimension));
        assertEquals("是", text(activity, R.id.tvScreenLandscape));
    }
}
