package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Stand-in for the maker's permission helper: it shows no dialog and answers from the
 * permissions that the system already holds for the app.
 */
public final class StkPermissionHelper {

    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (PermissionUtils.isGranted(permissions)) {
            callback.onGranted();
        } else {
            callback.onDenied(false);
        }
    }

    public interface ACallback {

        void onGranted();

        void onDenied(boolean isAlwaysDenied);
    }
}
