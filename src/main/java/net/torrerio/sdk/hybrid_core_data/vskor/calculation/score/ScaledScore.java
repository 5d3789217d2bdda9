/*
 * Maps an unscaled score to an integer using a list of fences, each of which tests a range and
 * interpolates within it. The list is held exactly as it was passed in. scale picks the first
 * fence whose range accepts the score, so list order decides between overlapping ranges.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation.score;

import android.util.Log;

import java.util.List;
import java.util.NoSuchElementException;

import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureFenceVSkor;

import kotlin.jvm.internal.Intrinsics;

public final class ScaledScore {

    public final List<SecureFenceVSkor> vskorFences;

    public ScaledScore(List<SecureFenceVSkor> vskorFenceList) {
        Intrinsics.checkNotNullParameter(vskorFenceList, "vskorFenceList");
        this.vskorFences = vskorFenceList;
    }

    public final int scale(double unscaledScore) {
        try {
            SecureFenceVSkor matched = null;
            for (SecureFenceVSkor fence : vskorFences) {
                if (fence.isWithinRange(unscaledScore)) { matched = fence; break; }
            }
            // Throwing here sends the no-match case to the catch below, which logs the score and
            // returns 0 rather than propagating. A NoSuchElementException raised by either fence
            // call is caught the same way.
            if (matched == null) throw new NoSuchElementException("Collection contains no element matching the predicate.");
            return matched.interpolateScore(unscaledScore);
        } catch (NoSuchElementException e) {
            // No matching fence: the score is 0
            Log.e("ScaledScore", "NoSuchElementException for " + unscaledScore);
            return 0;
        }
    }
}
