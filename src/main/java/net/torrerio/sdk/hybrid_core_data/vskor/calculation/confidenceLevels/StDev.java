/*
 * Confidence fence for the default level type that scores by standard deviation, narrowed by
 * data-point count.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureFenceStDev;

import org.jetbrains.annotations.NotNull;

public final class StDev implements ConfidenceLevelFence
{
    public final List secureFences;

    public StDev(@NotNull List secureFences)
    {
        Intrinsics.checkNotNullParameter(secureFences, "secureFences");
        this.secureFences = secureFences;
    }

    public double calcConfidenceLevel(int dataPoints, double stDev)
    {
        // Two passes: first keep rows whose value range holds the standard deviation, then take
        // the first of those, in stored order, whose point range holds the count. That row is
        // interpolated at the standard deviation, not at the count.
        List fences = new ArrayList<>();
        for (Object fence : secureFences) {
            if (((SecureFenceStDev) fence).isWithinValueRange(stDev)) {
                fences.add(fence);
            }
        }
        for (Object item : fences) {
            SecureFenceStDev fence = (SecureFenceStDev) item;
            if (fence.isWithinPointRange(dataPoints)) {
                return fence.interpolate(stDev);
            }
        }
        // If no row matches both ranges, this throws, and CalculateConfidenceLevel catches it and
        // returns 0.0 for the whole level.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public boolean supports(@NotNull String type)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        ConfidenceLevelType defaultValue = ConfidenceLevelType.DEFAULT;
        Log.i("ConfidenceLevelFence", "Default: " + defaultValue);
        Log.i("ConfidenceLevelFence", "Name: " + defaultValue.name());          // DEFAULT
        Log.i("ConfidenceLevelFence", "Ordinal: " + defaultValue.ordinal());
        // Same case-insensitive "default" test as DataPointCount, so both fences contribute
        // together to a default-type level.
        return ConfidenceLevelType.DEFAULT.name().toLowerCase(Locale.ROOT).equals(type.toLowerCase(Locale.ROOT));
    }
}
