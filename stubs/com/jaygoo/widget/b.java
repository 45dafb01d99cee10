/*
 * Gives one thumb's progress as both range ends, and each touch as the left thumb's; the library's
 * slider has two thumbs.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Stand-in for the range slider view: one thumb on a SeekBar from 0 to 100. */
public class b extends SeekBar {

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setOnRangeChangedListener(final a listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.b(b.this, progress, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.a(b.this, true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.c(b.this, true);
            }
        });
    }
}
