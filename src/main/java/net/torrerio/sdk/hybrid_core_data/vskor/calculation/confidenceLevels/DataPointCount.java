/*
 * Confidence fence for the default level type that scores by data-point count alone, using the
 * first stored row whose range contains the count.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels;

import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureFenceDataPointCount;

import org.jetbrains.annotations.NotNull;

public final class DataPointCount implements ConfidenceLevelFence
{
    public final List secureFences;

    public DataPointCount(@NotNull List secureFences)
    {
        Intrinsics.checkNotNullParameter(secureFences, "secureFences");
        this.secureFences = secureFences;
    }

    /**
     * The second argument is ignored, and the count is widened to double for both the range check
     * and the interpolation. It throws when no row covers the count, which
     * CalculateConfidenceLevel catches and turns into 0.0.
     */
    public double calcConfidenceLevel(int dataPoints, double dumb)
    {
        for (Object item : secureFences) {
            SecureFenceDataPointCount fence = (SecureFenceDataPointCount) item;
            if (fence.isWithinRange((double) dataPoints)) {
                return fence.interpolate((double) dataPoints);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public boolean supports(@NotNull String type)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        // Logs the enum's string form, name and ordinal on every call; these lines do not affect
        // the result.
        ConfidenceLevelType defaultValue = ConfidenceLevelType.DEFAULT;
        Log.i("ConfidenceLevelFence", "Default: " + defaultValue);
        Log.i("ConfidenceLevelFence", "Name: " + defaultValue.name());          // DEFAULT
        Log.i("ConfidenceLevelFence", "Ordinal: " + defaultValue.ordinal());
        // Case-insensitive match against "default" using Locale.ROOT, so "Default" or "DEFAULT"
        // match and "low" does not.
        return ConfidenceLevelType.DEFAULT.name().toLowerCase(Locale.ROOT).equals(type.toLowerCase(Locale.ROOT));
    }
}
