/*
 * Draws a scroll thumb over the list and turns drags on it into jumps to an adapter position. The
 * decoration role paints the thumb from the list's scroll offset. The touch role claims a gesture
 * that starts on the thumb and maps each later finger position to an item. mDragging and
 * mBubblePosition carry that state from touch handling to drawing, and each touch event ends with
 * an invalidate, which triggers the redraw. attach is the only way to build one, and it registers
 * the object in both roles.
 */
package com.fensabex.music.indianwidgets;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.fensabex.music.R;

/**
 * A thumb at the right edge of a list. Dragging it scrolls the list, and a bubble beside it shows
 * the text that the adapter, as a {@link BubbleTextGetter}, gives for the position reached.
 */
public class FastScroller extends RecyclerView.ItemDecoration
        implements RecyclerView.OnItemTouchListener {

    private final RecyclerView mRecyclerView;
    private final Paint mThumbPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mThumbWidth;
    private final int mThumbHeight;
    private final int mBubbleRadius;
    /**
     * Set only on a down event and cleared on up or cancel; it decides both whether touches are
     * intercepted and whether the bubble is drawn.
     */
    private boolean mDragging;
    private int mBubblePosition;

    private FastScroller(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        Resources res = recyclerView.getResources();
        mThumbWidth = res.getDimensionPixelSize(R.dimen.fast_scroll_thumb_width);
        mThumbHeight = res.getDimensionPixelSize(R.dimen.fast_scroll_thumb_height);
        // The bubble size dimen is a diameter. The text size below reuses the radius, so the text
        // is about half as tall as the bubble.
        mBubbleRadius = res.getDimensionPixelSize(R.dimen.fast_scroll_bubble_size) / 2;
        mThumbPaint.setColor(ContextCompat.getColor(recyclerView.getContext(), R.color.fast_scroll_thumb));
        mTextPaint.setColor(ContextCompat.getColor(recyclerView.getContext(), R.color.fast_scroll_text));
        mTextPaint.setTextSize(mBubbleRadius);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static void attach(RecyclerView recyclerView) {
        FastScroller scroller = new FastScroller(recyclerView);
        recyclerView.addItemDecoration(scroller);
        recyclerView.addOnItemTouchListener(scroller);
    }

    private int getScrollRange() {
        // Total content height minus the visible part, for example 3000 − 1000 = 2000 px; it is
        // zero or less when the whole list fits, and every caller checks that first, so
        // getThumbTop never divides by zero.
        return mRecyclerView.computeVerticalScrollRange() - mRecyclerView.computeVerticalScrollExtent();
    }

    private float getThumbTop() {
        float fraction = mRecyclerView.computeVerticalScrollOffset() / (float) getScrollRange();
        // For example, an offset of 500 of 2000 gives 0.25, and on a 1000 px list with a 100 px
        // thumb the top is 0.25 × 900 = 225. The min guards against an offset past the range.
        return Math.min(1, fraction) * (mRecyclerView.getHeight() - mThumbHeight);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        if (getScrollRange() <= 0) {
            return;
        }
        int right = parent.getWidth();
        float top = getThumbTop();
        canvas.drawRect(right - mThumbWidth, top, right, top + mThumbHeight, mThumbPaint);

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (mDragging && adapter instanceof BubbleTextGetter) {
            String text = ((BubbleTextGetter) adapter).getTextToShowInBubble(mBubblePosition);
            // The centre sits one and a half radii left of the thumb, leaving half a radius
            // between the circle and the thumb.
            float x = right - mThumbWidth - mBubbleRadius * 1.5f;
            // Centred on the thumb's middle, but never higher than one radius, so the circle is
            // not cut off at the top edge.
            float y = Math.max(mBubbleRadius, top + mThumbHeight / 2f);
            canvas.drawCircle(x, y, mBubbleRadius, mThumbPaint);
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs are centred on y.
            canvas.drawText(text, x, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getScrollRange() > 0) {
            float top = getThumbTop();
            // The hit area is twice the thumb's width, to make it easier to grab; later events of
            // the same gesture keep this decision.
            mDragging = event.getX() >= view.getWidth() - 2 * mThumbWidth
                    && event.getY() >= top && event.getY() <= top + mThumbHeight;
        }
        return mDragging;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mDragging = false;
        } else if (view.getAdapter() != null && view.getAdapter().getItemCount() > 0) {
            float fraction = Math.max(0, Math.min(1, event.getY() / view.getHeight()));
            // For example, y = 450 on a 900 px list with 101 items gives 0.5, and round(0.5 × 100)
            // = 50.
            mBubblePosition = Math.round(fraction * (view.getAdapter().getItemCount() - 1));
            // LinearLayoutManager can put the item at the very top; other layout managers only
            // bring it into view.
            if (view.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) view.getLayoutManager())
                        .scrollToPositionWithOffset(mBubblePosition, 0);
            } else {
                view.scrollToPosition(mBubblePosition);
            }
        }
        view.invalidate();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
