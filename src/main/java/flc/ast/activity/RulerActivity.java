/*
 * Measures tilt with the accelerometer and magnetometer and shows the pitch angle and its
 * complement over a camera preview that can also save pictures. Sensor listeners are registered in
 * onResume and removed in onPause. Each reading replaces that sensor's stored array and recomputes
 * the orientation from both arrays. Calibration stores the current pitch, so later angles are
 * measured from it. The camera is set up only after the CAMERA permission is granted, either at
 * start when it is already held or after a click on h.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.zxing.CalibrateClickListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.PictureWidthFilter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRulerBinding;

import gkd.lp.luo.R;

import java.text.DecimalFormat;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class RulerActivity extends BaseAc<ActivityRulerBinding> {

    /**
     * Bound passed to toBitmap. It is taken from the picture and replaced by the screen size when
     * the picture has more pixels.
     */
    private int picWidth;
    private int picHeight;

    /**
     * Non-null exactly while the listeners are registered. registerSensorListener treats null as
     * not yet registered.
     */
    private SensorManager mSensorManager;
    //校准时记录的俯仰角偏移
    private float mDisDegree = 0f;
    //距离地面夹角
    private float mDegree = 0f;
    //加速传感器数据
    private float[] mAccelerometerValues = new float[3];
    //地磁传感器数据
    private float[] mMagneticFieldValues = new float[3];
    //三个维度数值
    private float[] mValues = new float[3];
    //根据加速和地磁传感器数据计算出手机旋转矩阵。
    private float[] mInR = new float[9];
    //倾斜矩阵
    private float[] mInclineMatrix = new float[9];

    //显示角度
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.#°");
    /**
     * Keeps the latest values of each sensor type and recomputes after every event. An angle shown
     * before both sensors have reported is computed with the other array still at its initial
     * zeros.
     */
    private SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            int sensorType = sensorEvent.sensor.getType();
            if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                mAccelerometerValues = sensorEvent.values;
            } else if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
                mMagneticFieldValues = sensorEvent.values;
            }
            calculateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Exact width equality, reached only through matchPictureWidth.
     */
    private static boolean isPictureWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    /**
     * 计算方向
     */
    private void calculateOrientation() {
        // Builds the rotation matrix from the two latest readings. getOrientation then fills
        // mValues with azimuth, pitch and roll in radians, and only pitch at index 1 is used.
        SensorManager.getRotationMatrix(mInR, mInclineMatrix, mAccelerometerValues, mMagneticFieldValues);
        SensorManager.getOrientation(mInR, mValues);
        // The calibration offset is subtracted in radians before conversion; for example, a pitch
        // of 0.5236 rad with offset 0 gives 30.0°.
        mDegree = (float) Math.toDegrees(mValues[1] - mDisDegree);//将弧度转换为角度
        // a receives the signed angle, while the text views get its absolute value, so tilting
        // either way reads the same.
        mDataBinding.a.setAngle(mDegree);
        mDegree = Math.abs(mDegree);
        mDataBinding.g.setText(mDecimalFormat.format(mDegree));
        // f shows the angle and its complement on two lines; for example, 30 gives "30°" and
        // "60°", since "#.#" drops a zero fraction.
        mDataBinding.f.setText(mDecimalFormat.format(mDegree) + "\n" + mDecimalFormat.format(90.0f - mDegree));
    }

    /**
     * 点击校准
     */
    private void clickCalibrate() {
        // The offset is the raw pitch in radians, matching how calculateOrientation subtracts it.
        // a and f are reset at once, while g keeps its old text until the next sensor event.
        mDisDegree = mValues[1];
        mDataBinding.a.setAngle(0f);
        mDataBinding.f.setText("0.0°");
    }

    /**
     * On grant, h is hidden and the camera is prepared. On denial, only a toast is shown and h
     * keeps its current visibility, so the request can be tried again from it.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    mDataBinding.h.setVisibility(View.GONE);
                    startCamera();
                    initCameraView();
                }

                @Override
                public void onDenied(boolean isAlwaysDenied) {
                    //权限被拒绝
                    ToastUtils.showShort(R.string.permission_no_granted);
                }
            }).request();
    }

    /**
     * Puts c in picture mode, tied to this lifecycle, and keeps sizes that pass both the
     * screen-area cap and a PictureWidthFilter built with the screen width and 3.
     */
    private void initCameraView() {
        mDataBinding.c.setMode(Mode.PICTURE);
        mDataBinding.c.setLifecycleOwner(this);

        int dW = DensityUtil.getWith(mContext);
        SizeSelector anyClosestSize = SizeSelectors.maxArea(dW * DensityUtil.getHeight(mContext));
        PictureWidthFilter widthFilter = new PictureWidthFilter(dW, 3);
        SizeSelector smallClosestSize = SizeSelectors.withFilter(widthFilter);
        SizeSelector equalMatchSize = SizeSelectors.and(anyClosestSize, smallClosestSize);
        mDataBinding.c.setPictureSize(equalMatchSize);
        mDataBinding.c.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Re-enables e, which the shot click disabled. onCameraError does the same, so a
                // failed capture does not leave e off.
                mDataBinding.e.setEnabled(true);
                picWidth = result.getSize().getWidth();
                picHeight = result.getSize().getHeight();
                int newPicWidth = DensityUtil.getWith(mContext);
                int newPicHeight = DensityUtil.getHeight(mContext);
                // Pixel counts are compared; for example, 3000x4000 (12,000,000) on a 1080x2400
                // screen (2,592,000) is replaced by 1080x2400.
                if (picWidth * picHeight > newPicWidth * newPicHeight) {
                    picWidth = newPicWidth;
                    picHeight = newPicHeight;
                }
                result.toBitmap(picWidth, picHeight, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // Saved as PNG, and then the saved toast is shown.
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
                mDataBinding.e.setEnabled(true);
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
     * Private target reached only through the static handleCalibrateClick.
     */
    private void onCalibrateClicked(View view) {
        clickCalibrate();
    }

    /**
     * The null check keeps repeated onResume calls from registering twice. The accelerometer uses
     * the game rate and the magnetometer the UI rate.
     */
    private void registerSensorListener() {
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mSensorManager.registerListener(mSensorEventListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(mSensorEventListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void startCamera() {
        mDataBinding.c.setLifecycleOwner(this);
        mDataBinding.b.setOnClickListener(new CalibrateClickListener(this));

        // c is told not to ask for permissions itself, because getPermission has already handled
        // CAMERA.
        mDataBinding.c.setRequestPermissions(false);
    }

    /**
     * One call unregisters both sensors, and clearing the manager lets the next
     * registerSensorListener register again.
     */
    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
            mSensorManager = null;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ruler;
    }

    @Override
    public void initView() {
        mDataBinding.d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // When the camera permission is granted, h is hidden and the request starts at once.
        // Otherwise h stays visible and the request waits for its click.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mDataBinding.h.setVisibility(View.GONE);
            getPermission();
        } else {
            mDataBinding.h.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // h is visible only when the permission was missing at start or the request was
            // denied.
            case R.id.tvRulerGetPermission:
                getPermission();
                break;
            case R.id.ivRulerShot:
                // Disabled before capturing so taps cannot overlap. The picture and error
                // callbacks re-enable it.
                mDataBinding.e.setEnabled(false);
                if (mDataBinding.c.isTakingPicture()) {
                    return;
                }
                mDataBinding.c.takePicture();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor updates while paused; onResume registers them again.
        unregisterSensorListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensorListener();
    }

    /**
     * Static bridge to the private onCalibrateClicked, which makes the current pitch the new zero.
     */
    public static void handleCalibrateClick(RulerActivity rulerActivity, View v) {
        rulerActivity.onCalibrateClicked(v);
    }

    /**
     * Exposes the exact-width check to code outside this class.
     */
    public static boolean matchPictureWidth(int width, Size size) {
        return isPictureWidth(width, size);
    }
}
