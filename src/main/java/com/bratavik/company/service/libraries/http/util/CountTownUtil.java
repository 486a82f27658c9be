/*
 * Wraps an Android CountDownTimer to report the remaining time either as one formatted string
 * through OnTickListener or as day, hour, minute and second parts through OnCountdownListener. The
 * duration and interval come from the constructor or the setters and must be set before start(),
 * which builds a fresh timer on each call; cancel() stops the timer and drops it. When both
 * listeners are set, only the OnTickListener receives callbacks.
 */
package com.bratavik.company.service.libraries.http.util;

import android.os.CountDownTimer;

/**
 * 倒计时
 */
public class CountTownUtil {
    private StringBuffer sb;
    private long mMillisInFuture;
    private long mCountDownInterval;
    private TimeCount timeCount;
    private OnTickListener tickListener;

    private String dayStr;
    private String hourStr;
    private String minuteStr;
    private String secondStr;

    private OnCountdownListener countdownListener;

    public CountTownUtil(OnTickListener tickListener) {
        this.tickListener = tickListener;
        sb = new StringBuffer();
    }

    public CountTownUtil(long mMillisInFuture, long mCountDownInterval, OnTickListener tickListener) {
        this.mMillisInFuture = mMillisInFuture;
        this.mCountDownInterval = mCountDownInterval;
        this.tickListener = tickListener;
        sb = new StringBuffer();
    }

    /**
     * Leaves sb and tickListener unset; since there is no setter for tickListener, this form
     * reports only through setCountdownListener.
     */
    public CountTownUtil() {

    }

    /**
     * Each call creates a new TimeCount from the duration and interval values current at that
     * moment.
     */
    public void start() {
        timeCount = new TimeCount(mMillisInFuture, mCountDownInterval);
        timeCount.start();
    }

    public void cancel() {
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }

    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if (tickListener != null) {
                tickListener.onTick(formatTime(l));
            } else if (countdownListener != null){
                // Splits the remaining milliseconds into whole units; for example 90,061,000 ms
                // gives 1 day, 1 hour, 1 minute and 1 second.
                long day = l / (24 * 60 * 60 * 1000);
                long hour = (l - day * 24 * 3600 * 1000) / (3600 * 1000);
                long min = (l - day * 24 * 3600 * 1000 - hour * 3600 * 1000) / (60 * 1000);
                long sec = (l - day * 24 * 3600 * 1000 - hour * 3600 * 1000 - min * 60 * 1000) / 1000;

                countdownListener.onCountdown(day,hour,min,sec);
            }
        }

        @Override
        public void onFinish() {
            if (tickListener != null) {
                tickListener.onFinish();
            } else if (countdownListener != null) {
                countdownListener.onFinish();
            }
        }
    }

    public void setmMillisInFuture(long mMillisInFuture) {
        this.mMillisInFuture = mMillisInFuture;
    }

    public void setmCountDownInterval(long mCountDownInterval) {
        this.mCountDownInterval = mCountDownInterval;
    }

    public void setCountdownListener(OnCountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    /**
     * The day, hour, minute and second strings are reset at the start of each call, so no part
     * from an earlier tick carries over.
     */
    private String formatTime(Long l) {
        dayStr = "";
        hourStr = "";
        minuteStr = "";
        secondStr = "";

        // The unit constants are int products (a day is 86,400,000 ms), but multiplying them by
        // the long unit values keeps the subtractions in long arithmetic.
        long day = l / (24 * 60 * 60 * 1000);
        long hour = (l - day * 24 * 3600 * 1000) / (3600 * 1000);
        long min = (l - day * 24 * 3600 * 1000 - hour * 3600 * 1000) / (60 * 1000);
        long sec = (l - day * 24 * 3600 * 1000 - hour * 3600 * 1000 - min * 60 * 1000) / 1000;
        // The shared buffer is reset for each tick and reused instead of being allocated again.
        sb.setLength(0);
        // Zero parts are left out: 3,661,000 ms gives "1时1分1秒", 60,000 ms gives "1分", and less
        // than one second gives "".
        if (day != 0) {
            dayStr = day + "天";
        }
        if (hour != 0) {
            hourStr = hour + "时";
        }
        if (min != 0) {
            minuteStr = min + "分";
        }
        if (sec != 0) {
            secondStr = sec + "秒";
        }
        sb.append(dayStr + hourStr + minuteStr + secondStr);
        return sb.toString();
    }

    public interface OnTickListener {
        void onTick(String str);

        void onFinish();
    }

    public interface OnCountdownListener {
        void onCountdown(long day,long hour,long minute,long second);

        void onFinish();
    }
}
