/*
 * Confidence fence for the low level type; it works like StDev but reads its own table of rows.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureFenceStDevLow;

import org.jetbrains.annotations.NotNull;

public final class StDevLow implements ConfidenceLevelFence
{
    public final List secureFences;

    public StDevLow(@NotNull List secureFences)
    {
        Intrinsics.checkNotNullParameter(secureFences, "secureFences");
        this.secureFences = secureFences;
    }

    public double calcConfidenceLevel(int dataPoints, double stDev)
    {
        // Filters rows by standard-deviation value range first, then returns the first remaining
        // row whose point range holds the count, interpolated at the standard deviation.
        List fences = new ArrayList<>();
        for (Object fence : secureFences) {
            if (((SecureFenceStDevLow) fence).isWithinValueRange(stDev)) {
                fences.add(fence);
            }
        }
        for (Object item : fences) {
            SecureFenceStDevLow fence = (SecureFenceStDevLow) item;
            if (fence.isWithinPointRange(dataPoints)) {
                return fence.interpolate(stDev);
            }
        }
        // Throws when no row matches both ranges, which makes the whole confidence result 0.0 in
        // CalculateConfidenceLevel.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public boolean supports(@NotNull String type)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        // Logs LOW's string form, name and ordinal on every call without affecting the result.
        ConfidenceLevelType lowValue = ConfidenceLevelType.LOW;
        Log.i("ConfidenceLevelFence", "Default: " + lowValue);
        Log.i("ConfidenceLevelFence", "Name: " + lowValue.name());          // LOW
        Log.i("ConfidenceLevelFence", "Ordinal: " + lowValue.ordinal());
        // Matches only "low" in any letter case, so among the fences VSkorCalculator builds, this
        // is the one a low-type level uses.
        return ConfidenceLevelType.LOW.name().toLowerCase(Locale.ROOT).equals(type.toLowerCase(Locale.ROOT));
    }
}
