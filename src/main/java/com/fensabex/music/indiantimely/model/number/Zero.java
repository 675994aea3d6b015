/*
 * Supplies the shape of the digit zero as one shared Figure. The first and last points are both
 * (0.53, 0.11), so the fourth segment closes the outline. The curve spans x from 0.23 to 0.83 and
 * y from 0.11 to 0.99.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Zero extends Figure {
    /**
     * Holds 13 (x, y) pairs: four quarter arcs of an ellipse, from the top clockwise.
     */
    private static final float[][] POINTS = {
            {0.530000000f, 0.110000000f},
            {0.696000000f, 0.110000000f},
            {0.830000000f, 0.307000000f},
            {0.830000000f, 0.550000000f},
            {0.830000000f, 0.793000000f},
            {0.696000000f, 0.990000000f},
            {0.530000000f, 0.990000000f},
            {0.364000000f, 0.990000000f},
            {0.230000000f, 0.793000000f},
            {0.230000000f, 0.550000000f},
            {0.230000000f, 0.307000000f},
            {0.364000000f, 0.110000000f},
            {0.530000000f, 0.110000000f}
    };

    /**
     * Must come after POINTS: static initialisers run in textual order, and an earlier INSTANCE
     * would pass super a null table.
     */
    private static Zero INSTANCE = new Zero();

    protected Zero() {
        super(POINTS);
    }

    public static Zero getInstance() {
        return INSTANCE;
    }
}
