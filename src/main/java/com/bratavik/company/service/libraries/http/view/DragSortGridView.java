/*
 * GridView whose cells can be dragged to new places. With drag model 1 a long press picks a cell
 * up, with model 0 it is picked up as soon as the finger moves. The picked cell's image follows
 * the finger and its place is left empty; each time the finger passes over another movable cell
 * the adapter (a DragAdapter) moves the item there through onDataModelMove and the grid redraws.
 * The first noPositionChangeItemCount cells and the last footNoPositionChangeItemCount cells can
 * neither be picked up nor be swapped with. The grid shows all its rows, as it sits in a page.
 */
package com.bratavik.company.service.libraries.http.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.bratavik.company.service.libraries.http.adapter.DragAdapter;

/**
 * 可拖拽排序的GridView
 */
public class DragSortGridView extends GridView {

    /** Drag starts as soon as the finger moves. */
    private static final int DRAG_WHEN_TOUCH = 0;
    /** Drag starts after a long press. */
    private static final int DRAG_BY_LONG_CLICK = 1;

    private int dragModel = DRAG_WHEN_TOUCH;
    private int noPositionChangeItemCount;
    private int footNoPositionChangeItemCount;
    private DragAdapter dragAdapter;

    private final int touchSlop;
    private float downX, downY;
    private float touchX, touchY;
    private int downPosition = INVALID_POSITION;
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragBitmap;
    private float dragOffsetX, dragOffsetY;
    private final Paint dragPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };

    public DragSortGridView(Context context) {
        this(context, null);
    }

    public DragSortGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragSortGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragPaint.setAlpha(200);
    }

    /**
     * DRAG_WHEN_TOUCH (0) or DRAG_BY_LONG_CLICK (1).
     */
    public void setDragModel(int dragModel) {
        this.dragModel = dragModel;
    }

    /** Number of leading cells that stay where they are. */
    public void setNoPositionChangeItemCount(int count) {
        noPositionChangeItemCount = count;
    }

    /** Number of trailing cells that stay where they are. */
    public void setFootNoPositionChangeItemCount(int count) {
        footNoPositionChangeItemCount = count;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        dragAdapter = adapter instanceof DragAdapter ? (DragAdapter) adapter : null;
    }

    private boolean isMovable(int position) {
        return dragAdapter != null && position != INVALID_POSITION
                && position >= noPositionChangeItemCount
                && position < dragAdapter.getCount() - footNoPositionChangeItemCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = touchX = ev.getX();
                downY = touchY = ev.getY();
                downPosition = pointToPosition((int) downX, (int) downY);
                if (dragModel == DRAG_BY_LONG_CLICK && isMovable(downPosition)) {
                    postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = ev.getX();
                touchY = ev.getY();
                if (dragPosition == INVALID_POSITION && movedPastSlop(ev)) {
                    removeCallbacks(longPressRunnable);
                    if (dragModel == DRAG_WHEN_TOUCH) {
                        startDrag();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                break;
            default:
                break;
        }
        boolean dragging = dragPosition != INVALID_POSITION;
        boolean handled = super.dispatchTouchEvent(ev);
        if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            stopDrag();
        }
        return handled || dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a cell is picked up the grid takes the gesture away from the cell.
        return dragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int target = pointToPosition((int) touchX, (int) touchY);
            if (target != dragPosition && isMovable(target)) {
                dragAdapter.onDataModelMove(dragPosition, target);
                dragPosition = target;
                dragAdapter.notifyDataSetChanged();
            }
            invalidate();
        }
        return true;
    }

    private boolean movedPastSlop(MotionEvent ev) {
        return Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop;
    }

    private void startDrag() {
        if (!isMovable(downPosition)) {
            return;
        }
        View cell = getChildAt(downPosition - getFirstVisiblePosition());
        if (cell == null || cell.getWidth() <= 0 || cell.getHeight() <= 0) {
            return;
        }
        dragBitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(dragBitmap));
        dragOffsetX = downX - cell.getLeft();
        dragOffsetY = downY - cell.getTop();
        dragPosition = downPosition;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Cancels the press the cell started, so lifting the finger does not also click it.
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchTouchEvent(cancel);
        }
        cancel.recycle();
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        requestLayout();
        invalidate();
    }

    private void stopDrag() {
        dragPosition = INVALID_POSITION;
        downPosition = INVALID_POSITION;
        if (dragBitmap != null) {
            dragBitmap.recycle();
            dragBitmap = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // The dragged item's own cell stays empty while its image follows the finger.
        for (int i = 0; i < getChildCount(); i++) {
            boolean dragged = dragPosition != INVALID_POSITION && getFirstVisiblePosition() + i == dragPosition;
            getChildAt(i).setVisibility(dragged ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragPosition != INVALID_POSITION && dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, touchX - dragOffsetX, touchY - dragOffsetY, dragPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(longPressRunnable);
    }
}
