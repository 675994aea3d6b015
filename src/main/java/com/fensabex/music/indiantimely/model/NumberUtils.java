/*
 * Maps a digit from 0 to 9, or -1, to the control-point table of the matching singleton figure, so
 * callers get a digit's shape data from a plain int without touching the figure classes.
 */
package com.fensabex.music.indiantimely.model;

import com.fensabex.music.indiantimely.model.number.Eight;
import com.fensabex.music.indiantimely.model.number.Five;
import com.fensabex.music.indiantimely.model.number.Four;
import com.fensabex.music.indiantimely.model.number.Nine;
import com.fensabex.music.indiantimely.model.number.Null;
import com.fensabex.music.indiantimely.model.number.One;
import com.fensabex.music.indiantimely.model.number.Seven;
import com.fensabex.music.indiantimely.model.number.Six;
import com.fensabex.music.indiantimely.model.number.Three;
import com.fensabex.music.indiantimely.model.number.Two;
import com.fensabex.music.indiantimely.model.number.Zero;

import java.security.InvalidParameterException;

public class NumberUtils {
    /**
     * Each case asks that figure's shared instance for its points, so repeated calls for one digit
     * reach the same object; -1 selects the Null figure, and any other value, such as 10 or -2,
     * falls to the default and throws InvalidParameterException, a subclass of
     * IllegalArgumentException.
     */
    public static float[][] getControlPointsFor(int number) {
        switch (number) {
            case -1:
                return Null.getInstance().getControlPoints();
            case 0:
                return Zero.getInstance().getControlPoints();
            case 1:
                return One.getInstance().getControlPoints();
            case 2:
                return Two.getInstance().getControlPoints();
            case 3:
                return Three.getInstance().getControlPoints();
            case 4:
                return Four.getInstance().getControlPoints();
            case 5:
                return Five.getInstance().getControlPoints();
            case 6:
                return Six.getInstance().getControlPoints();
            case 7:
                return Seven.getInstance().getControlPoints();
            case 8:
                return Eight.getInstance().getControlPoints();
            case 9:
                return Nine.getInstance().getControlPoints();
            default:
                throw new InvalidParameterException("Unsupported number requested");
        }
    }
}
