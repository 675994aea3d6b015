/*
 * Renders a time in milliseconds as stroked curves for the digits and two filled dots for each
 * colon, sized from the layout's textSize. setTime formats the value and, only when the text
 * changes, stores it, updates the accessibility description, and asks for a new layout and a
 * redraw. onMeasure and onDraw both size the string with textWidth, so a measured view and its
 * drawing agree. onDraw centres the string in the padded area and hands each digit's control
 * points from NumberUtils to drawDigit, which scales them into a cell the width of one digit.
 */
package com.fensabex.music.indianview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fensabex.music.indiantimely.model.NumberUtils;

import java.util.Locale;

/**
 * Shows a time given in milliseconds as m:ss, or h:mm:ss from an hour on, drawing each digit
 * from its figure's control points.
 */
public class TimeView extends View {

    /**
     * Widths are fractions of the text height. At a 36 px height, "1:05" is 3 × 22.32 + 10.8 =
     * 77.76 px wide.
     */
    private static final float DIGIT_WIDTH = 0.62f;
    private static final float COLON_WIDTH = 0.3f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mTextSize;
    /**
     * format(0) gives "0:00", so a view whose time is never set still measures and describes a
     * zero time.
     */
    private String mText = format(0);

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This theme colour is used only when the layout gives no textColor.
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        int defaultColor = theme.getColor(0, Color.BLACK);
        theme.recycle();

        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textSize, android.R.attr.textColor});
        // Index 0 is textSize and index 1 is textColor, in the order of the array above. Without a
        // textSize the view uses 14sp converted to pixels.
        mTextSize = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mPaint.setColor(a.getColor(1, defaultColor));
        a.recycle();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        // The stroke is a ninth of the text size. The colon dots use half of it as their radius,
        // so they are as thick as the digit strokes.
        mPaint.setStrokeWidth(mTextSize / 9);
        setContentDescription(mText);
    }

    /**
     * @param time The time to show, in milliseconds
     */
    public void setTime(int time) {
        // Skips layout and redraw while the shown second stays the same. For example, 1000 and
        // 1999 ms both give "0:01".
        String text = format(time);
        if (!text.equals(mText)) {
            mText = text;
            setContentDescription(text);
            // A new layout is needed because the width follows the character count. Going from
            // "9:59" to "10:00" adds a digit.
            requestLayout();
            invalidate();
        }
    }

    static String format(int time) {
        // Negative times show as 0:00, and milliseconds are cut to whole seconds. 3,725,000 ms is
        // 3725 s, which gives "1:02:05". Below an hour the minutes are not padded, so 605,000 ms
        // gives "10:05". Locale.US keeps the digits ASCII, which onDraw needs for c - '0'.
        int seconds = Math.max(time, 0) / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    private float textWidth(float height) {
        float width = 0;
        for (int i = 0; i < mText.length(); i++) {
            width += height * (Character.isDigit(mText.charAt(i)) ? DIGIT_WIDTH : COLON_WIDTH);
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is the full text size plus padding. resolveSize then fits it to the
        // parent's spec.
        int height = (int) Math.ceil(mTextSize) + getPaddingTop() + getPaddingBottom();
        int width = (int) Math.ceil(textWidth(mTextSize)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // If the view gets less height than the text size, the glyphs shrink to fit.
        // textWidth(height) narrows the string to match, so it stays centred and in proportion.
        float height = Math.min(mTextSize, getHeight() - getPaddingTop() - getPaddingBottom());
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - textWidth(height)) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;

        for (int i = 0; i < mText.length(); i++) {
            char c = mText.charAt(i);
            if (Character.isDigit(c)) {
                drawDigit(canvas, NumberUtils.getControlPointsFor(c - '0'), x, top, height);
                x += height * DIGIT_WIDTH;
            } else {
                // A colon is two dots at 35% and 80% of the way down the cell, centred in the
                // colon's width. The paint switches to FILL for the dots and back to STROKE, so
                // the digits stay outlines.
                float dotX = x + height * COLON_WIDTH / 2;
                float radius = mPaint.getStrokeWidth() / 2;
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(dotX, top + height * 0.35f, radius, mPaint);
                canvas.drawCircle(dotX, top + height * 0.8f, radius, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                x += height * COLON_WIDTH;
            }
        }
    }

    /**
     * Point coordinates are fractions of the cell: x is multiplied by size × 0.62 and y by size.
     * The first point starts the path, and each later group of three points adds one cubic curve.
     * Seven points give two curves, and any one or two points left over are ignored.
     */
    private void drawDigit(Canvas canvas, float[][] points, float left, float top, float size) {
        float scaleX = size * DIGIT_WIDTH;
        // One Path is reused for every digit, so it is reset here or each digit would redraw all
        // the earlier ones.
        mPath.reset();
        mPath.moveTo(left + points[0][0] * scaleX, top + points[0][1] * size);
        for (int i = 1; i + 2 < points.length; i += 3) {
            mPath.cubicTo(left + points[i][0] * scaleX, top + points[i][1] * size,
                    left + points[i + 1][0] * scaleX, top + points[i + 1][1] * size,
                    left + points[i + 2][0] * scaleX, top + points[i + 2][1] * size);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
