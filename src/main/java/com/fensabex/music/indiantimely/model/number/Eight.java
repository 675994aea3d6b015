/*
 * Holds the figure for the digit eight as one shared instance built from a fixed table of thirteen
 * coordinate pairs, which NumberUtils returns for the number 8.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Eight extends Figure {
    /**
     * The first, seventh and last pairs are the same point, so the path begins at, returns to and
     * ends on one spot.
     */
    private static final float[][] POINTS = {
            {0.558011050f, 0.530386750f},
            {0.243093920f, 0.524861900f},
            {0.243093920f, 0.104972380f},
            {0.558011050f, 0.104972380f},
            {0.850828700f, 0.104972380f},
            {0.850828700f, 0.530386750f},
            {0.558011050f, 0.530386750f},
            {0.243093920f, 0.530386750f},
            {0.198895020f, 0.988950250f},
            {0.558011050f, 0.988950250f},
            {0.850828700f, 0.988950250f},
            {0.850828700f, 0.530386750f},
            {0.558011050f, 0.530386750f}
    };

    private static Eight INSTANCE = new Eight();

    protected Eight() {
        super(POINTS);
    }

    public static Eight getInstance() {
        return INSTANCE;
    }
}
