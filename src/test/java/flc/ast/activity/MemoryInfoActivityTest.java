/*
 * Robolectric test that fakes the external storage figures and checks the three sizes the memory
 * screen shows, then the back button.
 */
package flc.ast.activity;

import static flc.ast.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import gkd.lp.luo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MemoryInfoActivityTest {

    @Test
    public void showsTotalUsedAndAvailableStorage() {
        // (1 << 30) / BLOCK_SIZE blocks make a gibibyte, so 128 of them in total and 40 available
        // should read as 128.0GB total, 40.0GB free and 128 − 40 = 88.0GB used.
        long gigabyteBlocks = (1L << 30) / ShadowStatFs.BLOCK_SIZE;
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) (128 * gigabyteBlocks), 0, (int) (40 * gigabyteBlocks));
        MemoryInfoActivity activity = Robolectric.setupActivity(MemoryInfoActivity.class);
        assertEquals("128.0GB", text(activity, R.id.tvMemoryAll));
        assertEquals("88.0GB", text(activity, R.id.tvMemoryUsed));
        assertEquals("40.0GB", text(activity, R.id.tvMemoryVacant));
        activity.findViewById(R.id.ivMemoryBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
