/*
 * Supplies the shape of the digit three as one shared Figure. The second segment arrives at (0.50,
 * 0.53) heading left, and the third leaves it toward (0.95, 0.53). The bowls therefore meet in a
 * sharp point rather than a smooth turn.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Three extends Figure {
    /**
     * Holds 13 (x, y) pairs: the upper and the lower bowl, meeting at (0.5, 0.53).
     */
    private static final float[][] POINTS = {
            {0.250000000f, 0.250000000f},
            {0.280000000f, 0.130000000f},
            {0.400000000f, 0.110000000f},
            {0.520000000f, 0.110000000f},
            {0.920000000f, 0.110000000f},
            {0.900000000f, 0.530000000f},
            {0.500000000f, 0.530000000f},
            {0.950000000f, 0.530000000f},
            {0.950000000f, 0.990000000f},
            {0.520000000f, 0.990000000f},
            {0.380000000f, 0.990000000f},
            {0.250000000f, 0.930000000f},
            {0.220000000f, 0.850000000f}
    };

    /**
     * Declared after POINTS, because static fields initialise in order and super(POINTS) would
     * otherwise get null.
     */
    private static Three INSTANCE = new Three();

    protected Three() {
        super(POINTS);
    }

    public static Three getInstance() {
        return INSTANCE;
    }
}
