/*
 * Shows the total, used and free bytes of the storage that StorageUtil.getExternalMemory returns,
 * each formatted with one decimal place in a fitting unit. A click on b finishes the activity.
 */
package flc.ast.activity;

import android.os.StatFs;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMemoryInfoBinding;

import gkd.lp.luo.R;

import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;

public class MemoryInfoActivity extends BaseAc<ActivityMemoryInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_memory_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        StatFs externalMemory = StorageUtil.getExternalMemory();
        // Used space is derived as total minus available; for example, 128 GB total with 40 GB
        // available shows 88 GB used.
        long memoryUsed = externalMemory.getTotalBytes() - externalMemory.getAvailableBytes();
        mDataBinding.c.setText(ConvertUtils.byte2FitMemorySize(externalMemory.getTotalBytes(), 1));
        mDataBinding.d.setText(ConvertUtils.byte2FitMemorySize(memoryUsed, 1));
        mDataBinding.e.setText(ConvertUtils.byte2FitMemorySize(externalMemory.getAvailableBytes(), 1));
    }
}
