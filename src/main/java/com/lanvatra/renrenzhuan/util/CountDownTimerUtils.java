/*
 * Counts down on a TextView: each tick disables the view and shows the whole seconds left, and
 * finishing re-enables it and restores the text it had when the timer was built.
 */
package com.lanvatra.renrenzhuan.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    private CharSequence mText;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        // Captured once here, so any text set on the view during the countdown is replaced on
        // finish.
        mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division truncates, so 4999 ms left shows as 4.
        mTextView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText(mText);
    }
}
