/*
 * Turns touches on a frame into listener calls. While gestures are enabled, a GestureDetector
 * receives each touch event. It maps a confirmed single tap to onTap, and a fling whose horizontal
 * speed beats its vertical speed to a left or right swipe. A tap also starts an alpha fade, which
 * dispatchDraw uses to paint the tap indicator over the children.
 */
package com.fensabex.music.indianview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that turns taps and horizontal swipes into calls of its {@link OnGestureListener}
 * while gestures are enabled, and briefly shows its tap indicator over its content on a tap.
 */
public class GestureView extends FrameLayout {

    private static final long INDICATOR_DURATION_MS = 600;

    private final GestureDetector mDetector;
    private OnGestureListener mListener;
    private boolean mGesturesEnabled = true;
    private Drawable mTapIndicator;
    private int mIndicatorAlpha;

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes onTouchEvent return true. The view then keeps
                // receiving the rest of the gesture, which the detector needs to report taps and
                // flings.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Without a listener the tap is still consumed, but no indicator shows.
                if (mListener != null) {
                    mListener.onTap();
                    showTapIndicator();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings that are mostly vertical, or that arrive with no listener set, go
                // unconsumed. For example, velocityX -800 with velocityY 300 counts as a left
                // swipe.
                if (mListener == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    mListener.onLeftSwipe();
                } else {
                    mListener.onRightSwipe();
                }
                return true;
            }
        });
    }

    public void setGestureListener(OnGestureListener listener) {
        mListener = listener;
    }

    public void setGesturesEnabled(boolean gesturesEnabled) {
        mGesturesEnabled = gesturesEnabled;
    }

    public void setTapIndicator(Drawable tapIndicator) {
        mTapIndicator = tapIndicator;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because && binds tighter than ||, FrameLayout's handling runs when gestures are disabled
        // or when the detector declines an event.
        return mGesturesEnabled && mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void showTapIndicator() {
        // Alpha runs from 255 down to 0 over INDICATOR_DURATION_MS. Each frame invalidates the
        // view, so dispatchDraw repaints at the new alpha.
        ValueAnimator animator = ValueAnimator.ofInt(255, 0);
        animator.setDuration(INDICATOR_DURATION_MS);
        animator.addUpdateListener(animation -> {
            mIndicatorAlpha = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mTapIndicator != null && mIndicatorAlpha > 0) {
            // The indicator is drawn after the children so it sits on top. It is a square one
            // third of the shorter side, centred; for example, 900×600 gives a size of 200 at
            // (350, 200).
            int size = Math.min(getWidth(), getHeight()) / 3;
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            mTapIndicator.setBounds(left, top, left + size, top + size);
            mTapIndicator.setAlpha(mIndicatorAlpha);
            mTapIndicator.draw(canvas);
        }
    }

    public interface OnGestureListener {
        void onLeftSwipe();

        void onRightSwipe();

        void onTap();
    }
}
