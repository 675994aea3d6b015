/*
 * Holds the figure for the digit two as one shared instance built from thirteen fixed coordinate
 * pairs, returned by NumberUtils for 2.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Two extends Figure {
    private static final float[][] POINTS = {
            {0.309392270f, 0.331491700f},
            {0.325966850f, 0.011049724f},
            {0.790055300f, 0.022099448f},
            {0.798342500f, 0.337016580f},
            {0.798342500f, 0.430939230f},
            {0.718232040f, 0.541436500f},
            {0.596685100f, 0.674033160f},
            {0.519337000f, 0.762430970f},
            {0.408839800f, 0.856353600f},
            {0.314917120f, 0.977900560f},
            {0.314917120f, 0.977900560f},
            {0.812154700f, 0.977900560f},
            {0.812154700f, 0.977900560f}
    };

    private static Two INSTANCE = new Two();

    /**
     * Protected, so only this package and subclasses can build another instance; other callers
     * reach the shared object through getInstance.
     */
    protected Two() {
        super(POINTS);
    }

    public static Two getInstance() {
        return INSTANCE;
    }
}
