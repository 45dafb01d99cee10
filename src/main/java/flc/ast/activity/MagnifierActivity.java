package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.a;
import com.jaygoo.widget.b;
import com.otaliastudios.cameraview.controls.f;
import com.otaliastudios.cameraview.controls.i;
import com.otaliastudios.cameraview.e;
import com.otaliastudios.cameraview.q;
import com.otaliastudios.cameraview.r;
import com.otaliastudios.cameraview.size.c;
import com.otaliastudios.cameraview.size.d;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMagnifierBinding;

import gkd.lp.luo.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MagnifierActivity extends BaseAc<ActivityMagnifierBinding> {

    private int picWidth;
    private int picHeight;
    private boolean isFlash = false;

    /**
     * True when size.a equals width; matchPictureWidth exposes this check to other classes.
     */
    private static boolean isPictureWidth(int width, com.otaliastudios.cameraview.size.b size) {
        return size.a == width;
    }

    /**
     * Camera setup and the slider e happen only in onGranted. On denial e is hidden and the camera
     * view is never configured.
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
                            // The slider value is divided by 100, so 50 gives zoom 0.5 and a 0–100
                            // slider spans the 0–1 zoom range of CameraView.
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

    private void initCameraView() {
        mDataBinding.a.setMode(i.PICTURE);
        mDataBinding.a.setLifecycleOwner(this);

        int dW = DensityUtil.getWith(mContext);
        // The target is the screen's pixel area, e.g. 1080 × 2340 = 2,527,200.
        c anyClosestSize = d.b(dW * DensityUtil.getHeight(mContext));
        com.stark.camera.kit.base.a widthFilter = new com.stark.camera.kit.base.a(dW, 2);
        c smallClosestSize = d.h(widthFilter);
        c equalMatchSize = d.a(anyClosestSize, smallClosestSize);
        mDataBinding.a.setPictureSize(equalMatchSize);
        // Only d() and b() do any work here; the other callbacks are left empty.
        mDataBinding.a.r.add(new com.otaliastudios.cameraview.c() {
            @Override
            public void d(@androidx.annotation.NonNull q result) {
                // Re-enables d, which the shot click disabled. The error callback b() also turns
                // it back on.
                mDataBinding.d.setEnabled(true);
                picWidth = result.b.a;
                picHeight = result.b.b;
                int newPicWidth = DensityUtil.getWith(mContext);
                int newPicHeight = DensityUtil.getHeight(mContext);
                // Caps the output at the screen's area. A 4000 × 3000 picture (12,000,000 px)
                // exceeds 1080 × 2340 (2,527,200 px), so both dimensions are replaced and the
                // result takes the screen's aspect ratio.
                if (picWidth * picHeight > newPicWidth * newPicHeight) {
                    picWidth = newPicWidth;
                    picHeight = newPicHeight;
                }
                result.a(picWidth, picHeight, new com.otaliastudios.cameraview.a() {
                    @Override
                    public void a(@Nullable Bitmap bitmap) {
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        ToastUtils.showShort(R.string.pic_save_to_album);
                    }
                });
            }

            @Override
            public void a() {

            }

            @Override
            public void b(@androidx.annotation.NonNull com.otaliastudios.cameraview.b e) {
                mDataBinding.d.setEnabled(true);
            }

            @Override
            public void c(@androidx.annotation.NonNull e newState) {

            }

            @Override
            public void e() {

            }

            @Override
            public void f() {

            }

            @Override
            public void g(@androidx.annotation.NonNull r options) {

            }
        });
    }

    /**
     * isFlash tracks the flash state locally and starts as off. Each tap flips it between TORCH,
     * which keeps the light on, and OFF.
     */
    private void openFlash() {
        if (isFlash) {
            isFlash = false;
            mDataBinding.a.setFlash(f.OFF);
        } else {
            isFlash = true;
            mDataBinding.a.setFlash(f.TORCH);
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
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
    }

    @Override
    public void initData() {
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
                if (mDataBinding.a.e()) {
                    return;
                }
                mDataBinding.a.i();
                break;
        }
    }

    public static boolean matchPictureWidth(int width, com.otaliastudios.cameraview.size.b size) {
        return isPictureWidth(width, size);
    }
}
