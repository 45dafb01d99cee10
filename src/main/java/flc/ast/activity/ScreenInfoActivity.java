/*
 * Shows screen facts once in initData: resolution, diagonal in inches, whether the window is
 * fullscreen, whether the orientation is landscape, density in dpi, and a 1:x height-to-width
 * ratio. Yes/no answers are written as 是 or 否.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenInfoBinding;

import gkd.lp.luo.R;

import java.math.BigDecimal;

import stark.common.basic.device.DeviceInfoUtil;

public class ScreenInfoActivity extends BaseAc<ActivityScreenInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_screen_info;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Divides the real pixel size by each axis's dpi and rounds up to one decimal. For example,
     * 1080x2400 at 400 dpi gives 2.7 by 6.0 inches, and sqrt(43.29) = 6.58 shows as 6.6.
     */
    private double getScreenInch() {
        double mInch = 0;
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);

        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        mInch = Math.sqrt(x + y);
        BigDecimal b1 = new BigDecimal(mInch);
        mInch = b1.setScale(1, BigDecimal.ROUND_UP).doubleValue();
        return mInch;
    }

    /**
     * Divides the real display height by ScreenUtils' width and rounds half up to two places; for
     * example, 2400/1080 gives "1:2.22". Without a WindowManager the height stays -1, so the ratio
     * is negative.
     */
    private String getScreenRatio() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        int mScreenHeight = -1;
        if (wm != null) {
            Point outSize = new Point();
            wm.getDefaultDisplay().getRealSize(outSize);
            mScreenHeight = outSize.y;
        }
        return "1:" + new BigDecimal((double) mScreenHeight / ScreenUtils.getScreenWidth()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void initData() {
        // getDeviceHeight comes before getDeviceWidth, joined by "x".
        mDataBinding.b.setText(DeviceInfoUtil.getDeviceHeight(mContext) + "x" + DeviceInfoUtil.getDeviceWidth(mContext));
        mDataBinding.c.setText(getScreenInch() + "");
        // Tests the FLAG_FULLSCREEN bit in this window's layout flags.
        mDataBinding.d.setText(((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) ? "是" : "否");
        mDataBinding.e.setText(Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "是" : "否");
        mDataBinding.f.setText(Resources.getSystem().getDisplayMetrics().densityDpi + "dpi");
        mDataBinding.g.setText(getScreenRatio());
    }
}
