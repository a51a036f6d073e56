package com.elrovex.dynamicMvpLibrary.helpers;

import java.util.ArrayList;

public class MathHelper {
    private final static float EQUIVALENT_TO_ZERO = 0.000000000000001f;

    /**
     * Calculate an angular mean of a series of floats
     * @return the result, mapped to lay between startMap and endMap (presumably the lower and
     * upper end of a circle, eg: 0 and 2*PI or -PI and PI)
     */
    public static float calculateCircularMean(ArrayList<Float> angles, float startMap, float endMap){
        double sumSin = 0;
        double sumCos = 0;
        for (float angle : angles){
            angle -= startMap;
            float fullCircle = endMap - startMap;
            // Java's % keeps the sign, so a negative angle stays negative. That is harmless
            // because sin and cos are periodic.
            angle = angle % fullCircle;
            double angleInRadians = angle * Math.PI * 2 / fullCircle;
            sumCos += Math.cos(angleInRadians);
            sumSin += Math.sin(angleInRadians);
        }
        double meanInRadians;

        // Opposite angles cancel, as does an empty list. For example, 0 and 180 on 0..360 give no
        // defined mean, so endMap is returned.
        if (Math.abs(sumCos) <= EQUIVALENT_TO_ZERO && Math.abs(sumSin) <= EQUIVALENT_TO_ZERO){
            // set the preference to "the top" of the circle
            return endMap;
        }

        meanInRadians = Math.atan2(sumSin, sumCos);
        // atan2 returns (-π, π]. This shifts the result to [0, 2π), so the mean lands in
        // [startMap, endMap).
        while (meanInRadians < 0){
            meanInRadians += 2*Math.PI;
        }

        return (float)(meanInRadians * (endMap - startMap) / (2*Math.PI)
                + startMap);
    }

}
