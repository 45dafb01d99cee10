package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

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
        long gigabyteBlocks = (1L << 30) / ShadowStatFs.BLOCK_SIZE;
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) (128 * gigabyteBlocks), 0, (int) (40 * gigabyteBlocks));
        MemoryInfoActivity activity = Robolectric.setupActivity(MemoryInfoActivity.class);
        assertEquals("128.0GB", ((TextView) activity.findViewById(R.id.tvMemoryAll)).getText().toString());
        assertEquals("88.0GB", ((TextView) activity.findViewById(R.id.tvMemoryUsed)).getText().toString());
        assertEquals("40.0GB", ((TextView) activity.findViewById(R.id.tvMemoryVacant)).getText().toString());
        activity.findViewById(R.id.ivMemoryBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
