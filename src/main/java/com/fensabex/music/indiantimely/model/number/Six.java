/*
 * Supplies the shape of the digit six as one shared Figure: a start point, then four cubic
 * segments of three points each. The last segment ends at (0.25, 0.68), beside the first segment's
 * end (0.24, 0.70), and that nearness closes the lower loop.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Six extends Figure {
    /**
     * Holds 13 (x, y) pairs: the stroke down from the top right, then the closed lower loop.
     */
    private static final float[][] POINTS = {
            {0.750000000f, 0.110000000f},
            {0.450000000f, 0.150000000f},
            {0.240000000f, 0.400000000f},
            {0.240000000f, 0.700000000f},
            {0.240000000f, 0.880000000f},
            {0.370000000f, 0.990000000f},
            {0.530000000f, 0.990000000f},
            {0.700000000f, 0.990000000f},
            {0.820000000f, 0.880000000f},
            {0.820000000f, 0.720000000f},
            {0.820000000f, 0.450000000f},
            {0.350000000f, 0.420000000f},
            {0.250000000f, 0.680000000f}
    };

    /**
     * Stays below POINTS: Java runs static initialisers top to bottom, so an earlier line would
     * construct with a null table.
     */
    private static Six INSTANCE = new Six();

    protected Six() {
        super(POINTS);
    }

    public static Six getInstance() {
        return INSTANCE;
    }
}
