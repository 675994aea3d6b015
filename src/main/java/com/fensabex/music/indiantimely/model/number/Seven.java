/*
 * Supplies the shape of the digit seven as one shared Figure. Only the first two segments move the
 * pen. The last eight points all equal (0.40, 0.99), so segments three and four have zero length
 * yet keep the 13 points Figure expects.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Seven extends Figure {
    /**
     * Holds 13 (x, y) pairs: the bar and the diagonal; the last two segments rest at the foot.
     */
    private static final float[][] POINTS = {
            {0.220000000f, 0.110000000f},
            {0.220000000f, 0.110000000f},
            {0.820000000f, 0.110000000f},
            {0.820000000f, 0.110000000f},
            {0.820000000f, 0.110000000f},
            {0.400000000f, 0.990000000f},
            {0.400000000f, 0.990000000f},
            {0.400000000f, 0.990000000f},
            {0.400000000f, 0.990000000f},
            {0.400000000f, 0.990000000f},
            {0.400000000f, 0.990000000f},
            {0.400000000f, 0.990000000f},
            {0.400000000f, 0.990000000f}
    };

    /**
     * Has to follow POINTS, since a static field declared earlier is initialised first and would
     * pass null to super.
     */
    private static Seven INSTANCE = new Seven();

    protected Seven() {
        super(POINTS);
    }

    public static Seven getInstance() {
        return INSTANCE;
    }
}
