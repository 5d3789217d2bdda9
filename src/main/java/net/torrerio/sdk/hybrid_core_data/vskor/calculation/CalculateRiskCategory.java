/*
 * Maps a scaled score and a confidence level to a risk class name using a list of risk category
 * rows. Rows whose score range contains the score are kept in list order. The first of those whose
 * confidence range also contains the level supplies the name. When none does, an error is logged
 * and an empty string is returned instead of an exception.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureRiskCategory;

import org.jetbrains.annotations.NotNull;

public final class CalculateRiskCategory {
    public final List risks;

    public CalculateRiskCategory(@NotNull List risks) {
        Intrinsics.checkNotNullParameter(risks, "risks");
        this.risks = risks;
    }

    public final String findRiskCategory(double score, double confidenceLevel) {
        String riskClassName;
        try {
            ArrayList inScoreRange = new ArrayList<>();
            for (Object risk : this.risks) {
                if (((SecureRiskCategory) risk).isWithinVscoreRange(score)) {
                    inScoreRange.add(risk);
                }
            }
            // The order of the risks list decides overlaps: if two rows cover the same score and
            // confidence, the earlier one wins.
            Iterator iterator = inScoreRange.iterator();
            SecureRiskCategory risk;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                risk = (SecureRiskCategory) iterator.next();
            } while (!risk.isWithinConfidenceRange(confidenceLevel));
            riskClassName = risk.getRiskClass();
        } catch (NoSuchElementException exception) {
            Log.e("ScaledScore", "NoSuchElementException for " + score + " and " + confidenceLevel);
            riskClassName = "";
        }
        return riskClassName;
    }
}
