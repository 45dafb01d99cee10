package stark.common.basic.device;

import android.content.Context;

import stark.common.basic.utils.DensityUtil;

/** Stand-in for the maker's framework: the device's screen size in pixels. */
public final class DeviceInfoUtil {

    public static int getDeviceWidth(Context context) {
        return DensityUtil.getWith(context);
    }

    public static int getDeviceHeight(Context context) {
        return DensityUtil.getHeight(context);
    }
}
