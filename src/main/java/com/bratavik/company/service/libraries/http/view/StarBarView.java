/*
 * Row of five stars showing a rating from 0 to 5: whole stars are filled, a fraction fills part of
 * the next star from the left. When setting is allowed, a tap or drag on the row sets the mark to
 * the star under the finger; with setCanSet(false) it only displays.
 */
package com.bratavik.company.service.libraries.http.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bratavik.company.service.libraries.R;

/**
 * 星级评分条
 */
public class StarBarView extends View {

    /**
     * Number of stars drawn; onMeasure, onDraw and the touch mapping all size the row from it.
     */
    private static final int STAR_COUNT = 5;

    /**
     * Always 0 to 5 after setStarMark. The whole part counts the filled stars and the fraction
     * fills that much of the next star.
     */
    private float starMark;
    private boolean canSet = true;
    /**
     * Star edge and gap in pixels, set from 14 dp and 4 dp; at density 2 that is 28 px and 8 px.
     */
    private int starSize;
    private int starSpace;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        starSize = (int) (14 * density);
        starSpace = (int) (4 * density);
        fillPaint.setColor(getResources().getColor(R.color.color_orange));
        emptyPaint.setColor(getResources().getColor(R.color.grey));
    }

    /**
     * Sets the shown rating, kept within 0 to 5.
     */
    public void setStarMark(float mark) {
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    /**
     * false makes the bar display only: touches no longer change the mark.
     */
    public void setCanSet(boolean canSet) {
        this.canSet = canSet;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width of five stars and four gaps plus padding; at density 2 that is 5 × 28 + 4 × 8 =
        // 172 px before padding.
        int width = getPaddingLeft() + getPaddingRight() + starSize * STAR_COUNT + starSpace * (STAR_COUNT - 1);
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        // resolveSize keeps the wanted size unless the parent's spec limits or fixes it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current starSize.
        buildStarPath(starSize);
        // Centres the star row vertically when the view is taller than a star; max(0, …) keeps it
        // at the top padding when the view is shorter.
        float top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpace);
            // save/restore undoes this star's translate and clip, so the next star is neither
            // shifted twice nor clipped.
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // Share of star i to fill. With mark 3.5: star 0 gives 1 (full), star 3 gives 0.5
            // (half), star 4 gives -0.5, which becomes 0 (grey only).
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                // Limits the orange fill to the left fraction of the star drawn in grey just
                // above.
                canvas.clipRect(0, 0, starSize * fill, starSize);
                canvas.drawPath(starPath, fillPaint);
            }
            canvas.restore();
        }
    }

    /** Five-pointed star inside a size x size square, point up. */
    private void buildStarPath(int size) {
        starPath.reset();
        float cx = size / 2f;
        float cy = size / 2f;
        float outer = size / 2f;
        // The inner corners sit at 0.4 of the outer radius.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten corners 36° apart, starting straight up at -90°, alternating outer and inner
            // radius.
            double angle = Math.toRadians(-90 + k * 36);
            float r = (k % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            // Every corner is moved down by a tenth of the outer radius.
            float y = (float) (cy + r * Math.sin(angle) + outer * 0.1f);
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In display-only mode, touches get the default View handling and the mark is left
        // unchanged.
        if (!canSet) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Star under the finger, counting each gap with the star to its left. At density 2 the
            // pitch is 36 px, so x = 80 gives 2 + 1 = 3. A touch left of the padding gives a small
            // negative quotient, which truncates to 0 and so gives star 1.
            int star = (int) (x / (starSize + starSpace)) + 1;
            // Touches only ever set whole marks from 1 to 5.
            setStarMark(Math.max(1, Math.min(STAR_COUNT, star)));
            // Returning true on ACTION_DOWN keeps the MOVE and UP events of the drag coming to
            // this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
