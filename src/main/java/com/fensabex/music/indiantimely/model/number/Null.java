/*
 * Supplies a Figure whose 13 points all sit at (0.53, 0.55), so each of its four segments
 * collapses to that one point and no stroke shows. getInstance hands out a single instance built
 * from the static table.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Null extends Figure {
    /**
     * Holds 13 copies of one point, so that no digit shows.
     */
    private static final float[][] POINTS = {
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f},
            {0.530000000f, 0.550000000f}
    };

    /**
     * Declared after POINTS because static initialisers run in textual order, and an earlier
     * INSTANCE would see POINTS still null.
     */
    private static Null INSTANCE = new Null();

    protected Null() {
        super(POINTS);
    }

    public static Null getInstance() {
        return INSTANCE;
    }
}
