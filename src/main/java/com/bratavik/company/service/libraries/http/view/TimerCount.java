/*
 * Runs a countdown that, when given a button, shows the remaining seconds on it at each tick and
 * at the end restores its label and enables it. Every tick and the finish are also forwarded to an
 * optional listener.
 */
package com.bratavik.company.service.libraries.http.view;

import android.os.CountDownTimer;
import android.widget.Button;

public class TimerCount extends CountDownTimer {
    private Button mButton;

    public TimerCount(long millisInFuture, long countDownInterval, Button view) {
        super(millisInFuture, countDownInterval);
        mButton = view;
    }

    /**
     * Without a button, only the listener sees the countdown.
     */
    public TimerCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mButton != null) {
            // Integer division truncates, so 59999 ms left shows as 59 s.
            mButton.setText("已发送(" + millisUntilFinished / 1000 + "s)");
        }
        if (null != countFinishListener) {
            countFinishListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mButton != null) {
            mButton.setText("重新发送");
            mButton.setEnabled(true);
        }
        if (null != countFinishListener) {
            countFinishListener.onFinish();
        }
    }

    public OnCountFinishListener countFinishListener;

    public interface OnCountFinishListener {

        void onFinish();

        void onTick(long millisUntilFinished);
    }

    public void setCountFinishListener(OnCountFinishListener countFinishListener) {
        this.countFinishListener = countFinishListener;
    }
}
