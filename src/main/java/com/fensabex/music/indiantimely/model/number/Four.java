/*
 * Holds the figure for the digit four as one shared instance built from thirteen fixed coordinate
 * pairs, returned by NumberUtils for 4.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Four extends Figure {
    /**
     * Many pairs repeat the previous one, for example three copies of 0.712707160, 0.138121550, so
     * the table keeps thirteen entries while having fewer distinct points.
     */
    private static final float[][] POINTS = {
            {0.856353600f, 0.806629840f},
            {0.856353600f, 0.806629840f},
            {0.237569060f, 0.806629840f},
            {0.237569060f, 0.806629840f},
            {0.237569060f, 0.806629840f},
            {0.712707160f, 0.138121550f},
            {0.712707160f, 0.138121550f},
            {0.712707160f, 0.138121550f},
            {0.712707160f, 0.806629840f},
            {0.712707160f, 0.806629840f},
            {0.712707160f, 0.806629840f},
            {0.712707160f, 0.988950250f},
            {0.712707160f, 0.988950250f}
    };

    private static Four INSTANCE = new Four();

    protected Four() {
        super(POINTS);
    }

    public static Four getInstance() {
        return INSTANCE;
    }
}
