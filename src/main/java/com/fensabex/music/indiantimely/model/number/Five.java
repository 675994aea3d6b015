/*
 * Holds the figure for the digit five as one shared instance built from a fixed table of thirteen
 * coordinate pairs, which NumberUtils returns for 5.
 */
package com.fensabex.music.indiantimely.model.number;

import com.fensabex.music.indiantimely.model.core.Figure;

public class Five extends Figure {
    private static final float[][] POINTS = {
            {0.806629840f, 0.110497236f},
            {0.502762440f, 0.110497236f},
            {0.502762440f, 0.110497236f},
            {0.502762440f, 0.110497236f},
            {0.397790040f, 0.430939230f},
            {0.397790040f, 0.430939230f},
            {0.397790040f, 0.430939230f},
            {0.535911600f, 0.364640900f},
            {0.801104960f, 0.469613250f},
            {0.801104960f, 0.712707160f},
            {0.773480650f, 1.011049700f},
            {0.375690600f, 1.093922600f},
            {0.248618780f, 0.850828700f}
    };

    /**
     * POINTS must stay declared above this field: static fields initialize in order, so otherwise
     * the constructor would hand Figure a null table.
     */
    private static Five INSTANCE = new Five();

    protected Five() {
        super(POINTS);
    }

    public static Five getInstance() {
        return INSTANCE;
    }
}
