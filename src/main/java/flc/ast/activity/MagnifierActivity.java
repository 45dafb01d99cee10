/*
 * Shows a camera preview with a zoom slider, a torch toggle and a shot button that saves a PNG to
 * the photo album. initData asks for the CAMERA permission. Only when it is granted is the camera
 * set up and the range control e shown and wired to zoom; on denial e is hidden. Clicks on c and d
 * reach onClickCallback, which either toggles the flash or starts a capture. The camera listener
 * then limits the picture to the screen's pixel area and saves it.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.a;
import com.jaygoo.widget.b;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.PictureWidthFilter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMagnifierBinding;

import gkd.lp.luo.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MagnifierActivity extends BaseAc<ActivityMagnifierBinding> {

    /**
     * Bound passed to toBitmap. It is taken from the picture result and replaced by the screen
     * size when the picture has more pixels.
     */
    private int picWidth;
    private int picHeight;
    /**
     * Torch state flipped by openFlash. It starts false, so the first toggle turns the torch on.
     */
    private boolean isFlash = false;

    /**
     * True when the size has the given width; matchPictureWidth exposes this to other classes.
     */
    private static boolean isPictureWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    /**
     * The granted branch sets up the camera before showing and wiring e, and the denied branch
     * hides e, so the zoom control is only reachable with the permission.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    initCameraView();
                    mDataBinding.e.setVisibility(View.VISIBLE);
                    mDataBinding.e.setOnRangeChangedListener(new a() {
                        @Override
                        public void b(b view, float leftValue, float rightValue, boolean isFromUser) {
                            // Only the left value of the range is used, divided by 100; for
                            // example, 50 becomes zoom 0.5.
                            mDataBinding.a.setZoom(leftValue / 100f);
                        }

                        @Override
                        public void a(b view, boolean isLeft) {
                        }

                        @Override
                        public void c(b view, boolean isLeft) {
                        }
                    });
                }

                @Override
                public void onDenied(boolean isAlwaysDenied) {
                    //权限被拒绝
                    mDataBinding.e.setVisibility(View.GONE);
                }
            }).request();
    }

    /**
     * Puts a in picture mode and ties it to this activity's lifecycle, then picks a picture size.
     */
    private void initCameraView() {
        mDataBinding.a.setMode(Mode.PICTURE);
        mDataBinding.a.setLifecycleOwner(this);

        int dW = DensityUtil.getWith(mContext);
        // Candidate sizes may not exceed the screen's pixel area; for example, on a 1080x2340
        // screen the cap is 2,527,200 pixels.
        SizeSelector anyClosestSize = SizeSelectors.maxArea(dW * DensityUtil.getHeight(mContext));
        PictureWidthFilter widthFilter = new PictureWidthFilter(dW, 2);
        SizeSelector smallClosestSize = SizeSelectors.withFilter(widthFilter);
        // SizeSelectors.and keeps only sizes that pass both the area cap and the width filter
        // built from the screen width and 2.
        SizeSelector equalMatchSize = SizeSelectors.and(anyClosestSize, smallClosestSize);
        mDataBinding.a.setPictureSize(equalMatchSize);
        // Only onPictureTaken() and onCameraError() do any work here; the other callbacks are left
        // empty.
        mDataBinding.a.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Re-enables d, which the shot click disabled. The error callback also turns
                // it back on.
                mDataBinding.d.setEnabled(true);
                picWidth = result.getSize().getWidth();
                picHeight = result.getSize().getHeight();
                int newPicWidth = DensityUtil.getWith(mContext);
                int newPicHeight = DensityUtil.getHeight(mContext);
                // Pixel counts are compared, not sides. For example, a 4000x3000 result
                // (12,000,000) on a 1080x2340 screen (2,527,200) gives the bitmap bound 1080x2340.
                if (picWidth * picHeight > newPicWidth * newPicHeight) {
                    picWidth = newPicWidth;
                    picHeight = newPicHeight;
                }
                result.toBitmap(picWidth, picHeight, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // The picture is saved as PNG when the bitmap is ready, and the saved
                        // toast follows the save call.
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        ToastUtils.showShort(R.string.pic_save_to_album);
                    }
                });
            }

            @Override
            public void onCameraClosed() {

            }

            @Override
            public void onCameraError(@NonNull CameraException e) {
                mDataBinding.d.setEnabled(true);
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {

            }

            @Override
            public void onVideoRecordingEnd() {

            }

            @Override
            public void onVideoRecordingStart() {

            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {

            }
        });
    }

    /**
     * Switches between Flash.OFF and Flash.TORCH and keeps isFlash in step, so the next tap
     * reverses it.
     */
    private void openFlash() {
        if (isFlash) {
            isFlash = false;
            mDataBinding.a.setFlash(Flash.OFF);
        } else {
            isFlash = true;
            mDataBinding.a.setFlash(Flash.TORCH);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_magnifier;
    }

    @Override
    public void initView() {
        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both views route through onClickCallback, which switches on the clicked view's id.
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Camera setup waits for the permission result, so nothing camera-related starts here
        // directly.
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMagnifierFlash:
                openFlash();
                break;
            case R.id.ivMagnifierShot:
                // Disabled before the capture starts so repeated taps cannot start another one.
                // The picture and error callbacks re-enable it.
                mDataBinding.d.setEnabled(false);
                if (mDataBinding.a.isTakingPicture()) {
                    return;
                }
                mDataBinding.a.takePicture();
                break;
        }
    }

    public static boolean matchPictureWidth(int width, Size size) {
        return isPictureWidth(width, size);
    }
}
