/*
 * Runs one tick of a fling on a CustomWheelView: it seeds a speed from the initial velocity,
 * shifts the view's totalScrollY by a step taken from that speed, and pulls the speed toward zero.
 * It reads and writes the wheel's fields directly and signals it through its handler. It sends
 * message 1000 after each move and 2000 when it stops.
 */
package com.bratavik.company.service.libraries.http.view.wheelview;

import java.util.TimerTask;

/**
 * 惯性滚动
 */
public class InertiaTimerTask extends TimerTask {

    final CustomWheelView wheelView;
    final float velocityY;//初速度
    float scrollVelocity;//滚动的速度

    public InertiaTimerTask(CustomWheelView wheelview, float initialVelocity) {
        super();
        this.wheelView = wheelview;
        this.velocityY = initialVelocity;
        // Integer.MAX_VALUE marks that velocityY has not been read yet; the first run replaces it.
        scrollVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {

        if (scrollVelocity == Integer.MAX_VALUE) {
            //首次运行时取初速度，限制在 ±2000 以内
            if (Math.abs(velocityY) > 2000f) {
                if (velocityY > 0.0f) {
                    scrollVelocity = 2000f;
                } else {
                    scrollVelocity = -2000f;
                }

            } else {
                scrollVelocity = velocityY;
            }
        }

        if (Math.abs(scrollVelocity) >= 0.0f && Math.abs(scrollVelocity) <= 20f) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(CustomWheelView.MSG_SETTLE);
            return;
        }

        // 通过scrollVelocity计算本次移动的距离
        int y = (int) (scrollVelocity * 10 / 1000);

        //真正移动滚轮
        wheelView.totalScrollY = wheelView.totalScrollY - y;

        //不循环时到达边界则停在边界并反向
        if (!wheelView.isLoop) {

            float itemHeight = wheelView.itemHeightOuter;
            // Reaching either bound pins totalScrollY there and sets the speed to ±40; after the
            // 20 taken off below it is ±20, so the next run ends the scroll.
            if (wheelView.totalScrollY <= (int) (-wheelView.initPosition * itemHeight)) {
                scrollVelocity = 40f;
                wheelView.totalScrollY = (int) (-wheelView.initPosition * itemHeight);

            } else if (wheelView.totalScrollY >= (int) ((wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight)) {
                wheelView.totalScrollY = (int) ((wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight);
                scrollVelocity = -40f;
            }
        }

        // Each run moves the speed 20 toward zero; e.g. a seeded speed of 1500 moves totalScrollY
        // by 15 on this run, is 20 after 74 runs, and so run 75 stops.
        if (scrollVelocity < 0.0f) {
            scrollVelocity += 20f;
        } else {
            scrollVelocity -= 20f;
        }
        wheelView.handler.sendEmptyMessage(CustomWheelView.MSG_INVALIDATE);
    }

}
