package com.fensabex.music.indiantimely.model.core;

/**
 * The shape of one digit: 13 (x, y) control points in a unit box, read as a start point and four
 * cubic Bézier segments.
 */
public abstract class Figure {

    private final float[][] mControlPoints;

    protected Figure(float[][] controlPoints) {
        mControlPoints = controlPoints;
    }

    public float[][] getControlPoints() {
        return mControlPoints;
    }
}
