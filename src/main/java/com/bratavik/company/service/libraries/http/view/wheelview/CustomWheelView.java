/*
 * Vertical wheel picker of text items. Seven rows are visible and the middle one, between two
 * divider lines, is the selection. totalScrollY is the scroll distance in pixels from the row
 * initPosition: dragging moves it directly, a fling hands it to an InertiaTimerTask run every few
 * milliseconds on a scheduler, and when the wheel comes to rest it is eased onto the nearest row.
 * The task reports through handler: 1000 redraws, 2000 means the fling stopped and the wheel
 * settles. The wheel stops at its first and last item.
 */
package com.bratavik.company.service.libraries.http.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bratavik.company.service.libraries.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择控件
 */
public class CustomWheelView extends View {

    private static final int VISIBLE_ITEMS = 7;
    /** Row height as a multiple of the middle row's text size. */
    private static final float LINE_SPACING = 2.2f;

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;

    /** Runs fling and settle steps for every wheel; its thread does not keep the process alive. */
    private static ScheduledExecutorService executor;

    // Read and written by InertiaTimerTask.
    final Handler handler;
    volatile int totalScrollY;
    /** The wheel never wraps here, so its ends are hard stops. */
    final boolean isLoop = false;
    float itemHeightOuter;
    int initPosition;
    List<String> items = new ArrayList<>();

    private volatile ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private boolean flung;
    private float lastY;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomWheelView(Context context) {
        this(context, null);
    }

    public CustomWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(17 * scaled);
        centerPaint.setColor(getResources().getColor(R.color.color_three));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(15 * scaled);
        outerPaint.setColor(getResources().getColor(R.color.color_nine));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(getResources().getColor(R.color.grey));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);

        itemHeightOuter = centerPaint.getTextSize() * LINE_SPACING;

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_INVALIDATE) {
                    invalidate();
                } else if (msg.what == MSG_SETTLE) {
                    settle();
                }
            }
        };
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flung = true;
                cancelFuture();
                // InertiaTimerTask moves the distance its speed covers in 10 ms, so it runs every 10 ms.
                future = getExecutor().scheduleWithFixedDelay(new InertiaTimerTask(CustomWheelView.this, velocityY),
                        0, 10, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    private static synchronized ScheduledExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "CustomWheelView");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return executor;
    }

    /**
     * Replaces the items and shows the one at position in the middle row (the first item when
     * position is out of range).
     */
    public void setItems(List<String> list, int position) {
        cancelFuture();
        items = list != null ? new ArrayList<>(list) : new ArrayList<String>();
        initPosition = position >= 0 && position < items.size() ? position : 0;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Index of the item in the middle row, or -1 with no items.
     */
    public int getSelectedPosition() {
        if (items.isEmpty()) {
            return -1;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeightOuter);
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    /** Stops a running fling or settle. */
    void cancelFuture() {
        ScheduledFuture<?> current = future;
        if (current != null && !current.isCancelled()) {
            current.cancel(true);
            future = null;
        }
    }

    /** Eases totalScrollY onto the nearest row, in steps run on the scheduler. */
    private void settle() {
        cancelFuture();
        if (itemHeightOuter <= 0) {
            return;
        }
        final int target = Math.round(Math.round(totalScrollY / itemHeightOuter) * itemHeightOuter);
        if (target == totalScrollY) {
            return;
        }
        future = getExecutor().scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                int remaining = target - totalScrollY;
                if (remaining == 0) {
                    cancelFuture();
                    return;
                }
                int step = remaining / 5;
                if (step == 0) {
                    step = remaining > 0 ? 1 : -1;
                }
                totalScrollY = totalScrollY + step;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    private void clampScroll() {
        if (items.isEmpty()) {
            return;
        }
        int top = (int) (-initPosition * itemHeightOuter);
        int bottom = (int) ((items.size() - 1 - initPosition) * itemHeightOuter);
        if (totalScrollY < top) {
            totalScrollY = top;
        } else if (totalScrollY > bottom) {
            totalScrollY = bottom;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxText = 0;
        for (String item : items) {
            maxText = Math.max(maxText, (int) centerPaint.measureText(item == null ? "" : item));
        }
        int desiredWidth = maxText + getPaddingLeft() + getPaddingRight();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? desiredWidth : MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = (int) (itemHeightOuter * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float half = itemHeightOuter / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);
        if (items.isEmpty()) {
            return;
        }
        int scroll = totalScrollY;
        int rowsMoved = (int) Math.floor(scroll / itemHeightOuter);
        float offset = scroll - rowsMoved * itemHeightOuter;
        int current = initPosition + rowsMoved;
        float x = getWidth() / 2f;
        int range = VISIBLE_ITEMS / 2 + 1;
        for (int i = -range; i <= range; i++) {
            int index = current + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float rowCenter = centerY + i * itemHeightOuter - offset;
            float distance = Math.abs(rowCenter - centerY);
            Paint paint = distance < half ? centerPaint : outerPaint;
            // Rows fade out towards the top and bottom edges.
            int alpha = (int) (255 * Math.max(0f, 1f - distance / (centerY + half)));
            paint.setAlpha(alpha);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            String text = items.get(index);
            canvas.drawText(text == null ? "" : text, x, baseline, paint);
        }
        centerPaint.setAlpha(255);
        outerPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        flung = false;
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - lastY;
                lastY = event.getRawY();
                totalScrollY = (int) (totalScrollY - dy);
                clampScroll();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    settle();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
    }
}
