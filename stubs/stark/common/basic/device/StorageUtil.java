package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

/** Stand-in for the maker's framework: the figures of the external storage. */
public final class StorageUtil {

    public static StatFs getExternalMemory() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }
}
