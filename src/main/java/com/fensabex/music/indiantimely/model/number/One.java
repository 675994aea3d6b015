/*
 * Supplies the shape of the digit one as one shared Figure. Each segment repeats its end point as
 * a control point, so every Bézier draws straight. For example, the second segment's (0.55, 0.11),
 * (0.55, 0.99), (0.55, 0.99) make the vertical stem.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class One extends Figure {
    /**
     * Holds 13 (x, y) pairs: the flag, the stem and the foot, as straight segments.
     */
    private static final float[][] POINTS = {
            {0.350000000f, 0.250000000f},
            {0.350000000f, 0.250000000f},
            {0.550000000f, 0.110000000f},
            {0.550000000f, 0.110000000f},
            {0.550000000f, 0.110000000f},
            {0.550000000f, 0.990000000f},
            {0.550000000f, 0.990000000f},
            {0.550000000f, 0.990000000f},
            {0.350000000f, 0.990000000f},
            {0.350000000f, 0.990000000f},
            {0.350000000f, 0.990000000f},
            {0.750000000f, 0.990000000f},
            {0.750000000f, 0.990000000f}
    };

    /**
     * Kept after POINTS because static fields initialise in order, and super(POINTS) would
     * otherwise receive null.
     */
    private static One INSTANCE = new One();

    protected One() {
        super(POINTS);
    }

    public static One getInstance() {
        return INSTANCE;
    }
}
