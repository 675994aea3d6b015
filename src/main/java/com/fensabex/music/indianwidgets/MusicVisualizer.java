/*
 * A now-playing indicator that redraws itself on a fixed delay while shown, giving each bar a new
 * random height every frame.
 */
package com.fensabex.music.indianwidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.fensabex.music.R;

import java.util.Random;

/**
 * The now-playing indicator of a song row: bars that rise and fall while the view is shown.
 */
public class MusicVisualizer extends View {

    private static final int BAR_COUNT = 3;
    private static final long FRAME_MILLIS = 150;

    private final Paint mPaint = new Paint();
    private final Random mRandom = new Random();

    public MusicVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.now_playing_indicator));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into 2 × 3 − 1 = 5 equal slots: bars take slots 0, 2 and 4, and gaps
        // take the slots between them.
        float barWidth = getWidth() / (BAR_COUNT * 2f - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            // The top falls anywhere in the upper 80%, so each bar keeps at least a fifth of the
            // height.
            float top = getHeight() * mRandom.nextFloat() * 0.8f;
            canvas.drawRect(2 * i * barWidth, top, (2 * i + 1) * barWidth, getHeight(), mPaint);
        }
        // The next frame is scheduled only while shown, so a hidden indicator stops redrawing.
        if (isShown()) {
            postInvalidateDelayed(FRAME_MILLIS);
        }
    }
}
