/*
 * Computes a confidence level from the data-point count and the summed standard deviation. The
 * first confidence row whose range holds the count is chosen. Each fence that supports that row's
 * type adds its interpolated value, and then the row's fixed add value is added. The total is
 * rounded to one decimal place.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels;

import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.hybrid_core_data.vskor.api.CalculatedDataPoints;
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureConfidenceLevel;

import org.jetbrains.annotations.NotNull;

public final class CalculateConfidenceLevel
{
    public final List confidenceLevels;
    public final List fences;

    public CalculateConfidenceLevel(@NotNull List confidenceLevels, @NotNull List fences)
    {
        Intrinsics.checkNotNullParameter(confidenceLevels, "confidenceLevels");
        Intrinsics.checkNotNullParameter(fences, "fences");
        this.confidenceLevels = confidenceLevels;
        this.fences = fences;
    }

    public final double calculateConfidenceLevel(@NotNull CalculatedDataPoints dataPoints)
    {
        // 0.0 is the fallback when no row matches the count or when any fence finds no matching
        // table row, because fences throw NoSuchElementException inside this same try.
        double confidenceLevel = 0.0;
        Intrinsics.checkNotNullParameter(dataPoints, "dataPoints");
        try {
            Iterator levels = confidenceLevels.iterator();
            SecureConfidenceLevel level;
            do {
                if (!levels.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                level = (SecureConfidenceLevel) levels.next();
            } while (!level.isWithinRange(dataPoints.getDataPointCounts()));
            // With the fences VSkorCalculator builds, type "low" keeps only StDevLow, and
            // "default" keeps DataPointCount and StDev. Any other type keeps none, so the result
            // is just the add value.
            List correctFences = new ArrayList<>();
            for (Object fence : fences) {
                if (((ConfidenceLevelFence) fence).supports(level.getType())) {
                    correctFences.add(fence);
                }
            }
            double confidence = 0.0;
            Iterator iterator = correctFences.iterator();
            while (iterator.hasNext()) {
                ConfidenceLevelFence fence = (ConfidenceLevelFence) iterator.next();
                confidence += fence.calcConfidenceLevel(dataPoints.getDataPointCounts(), dataPoints.getSumOfStdevUnscaledScore());
            }
            confidence += level.getAddValue();
            // new BigDecimal(double) takes the exact binary value, and setScale then rounds
            // HALF_UP to one place; for example 2.25 becomes 2.3 and 2.24 becomes 2.2.
            BigDecimal mBigDecimal = new BigDecimal(confidence);
            confidenceLevel = mBigDecimal.setScale(1, RoundingMode.HALF_UP).doubleValue();
        } catch (NoSuchElementException exception) {
            Log.e("ScaledScore", "NoSuchElementException for " + dataPoints);
        }
        return confidenceLevel;
    }
}
