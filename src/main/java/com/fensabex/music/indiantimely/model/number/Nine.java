/*
 * Supplies the shape of the digit nine as one shared Figure. The static point table goes to
 * Figure's constructor, which keeps that very array, so every caller of getInstance reads the same
 * 13 points.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Nine extends Figure {
    /**
     * Holds 13 (x, y) pairs: the upper loop, then the stroke down to the bottom left.
     */
    private static final float[][] POINTS = {
            {0.780000000f, 0.320000000f},
            {0.750000000f, 0.500000000f},
            {0.620000000f, 0.570000000f},
            {0.500000000f, 0.570000000f},
            {0.320000000f, 0.570000000f},
            {0.220000000f, 0.470000000f},
            {0.220000000f, 0.330000000f},
            {0.220000000f, 0.180000000f},
            {0.360000000f, 0.110000000f},
            {0.520000000f, 0.110000000f},
            {0.900000000f, 0.110000000f},
            {0.820000000f, 0.700000000f},
            {0.300000000f, 0.990000000f}
    };

    /**
     * Must stay below POINTS: static fields initialise top to bottom, so moving this line up would
     * hand super a null table.
     */
    private static Nine INSTANCE = new Nine();

    protected Nine() {
        super(POINTS);
    }

    public static Nine getInstance() {
        return INSTANCE;
    }
}
