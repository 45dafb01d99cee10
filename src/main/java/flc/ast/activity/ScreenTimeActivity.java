/*
 * Shows the current date, the hour and minute, and AM or PM. A Handler task refreshes them and
 * reposts itself every second from initView until onDestroy removes it.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenTimeBinding;

import gkd.lp.luo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ScreenTimeActivity extends BaseAc<ActivityScreenTimeBinding> {

    /**
     * Created in initView before startTime posts to it; both the task and stopTime rely on it.
     */
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_screen_time;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHandler = new Handler();
        startTime();
    }

    @Override
    public void initData() {

    }

    /**
     * Each run reads the clock afresh and schedules the next run 1000 ms later, so updates go on
     * until the callback is removed.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            long timeStamp = System.currentTimeMillis();
            Date date = new Date(timeStamp);
            String timeStr = dateFormat.format(date);

            // 24-hour pattern with a spaced colon; for example, 14:05 shows as "14 : 05" next to
            // the separate AM/PM text.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH : mm");
            long time = System.currentTimeMillis();
            Date times = new Date(time);
            String timeStrs = timeFormat.format(times);
            mDataBinding.b.setText(timeStr);
            mDataBinding.c.setText(timeStrs);
            Calendar cal = Calendar.getInstance();

            // Any value other than Calendar.AM shows PM.
            int flag = cal.get(Calendar.AM_PM);

            if (flag == Calendar.AM) {
                mDataBinding.d.setText("AM");
            } else {
                mDataBinding.d.setText("PM");
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the queued run stops the self-reposting loop once the activity is destroyed.
        stopTime();
    }
}
