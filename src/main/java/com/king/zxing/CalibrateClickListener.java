/*
 * Click listener that passes each click, with the clicked view, to
 * RulerActivity.handleCalibrateClick, together with the activity given at construction.
 */
package com.king.zxing;

import android.view.View;

import flc.ast.activity.RulerActivity;

/** The ruler's calibrate click listener. */
public class CalibrateClickListener implements View.OnClickListener {

    private final RulerActivity activity;

    public CalibrateClickListener(RulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RulerActivity.handleCalibrateClick(activity, v);
    }
}
