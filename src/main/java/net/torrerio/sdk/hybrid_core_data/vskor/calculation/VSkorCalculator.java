/*
 * Turns a list of calculated data points into a result made of a scaled integer score, a
 * confidence level and a risk class. Every lookup table is read from the repository on each call,
 * so changes to stored tables take effect on the next calculation. The score and the confidence
 * level must both exist before the risk category can be looked up.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepo;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels.CalculateConfidenceLevel;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels.ConfidenceLevelFence;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels.DataPointCount;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels.StDev;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels.StDevLow;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedUnScaledAvgScores;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.ScaledScore;

import org.jetbrains.annotations.NotNull;

public final class VSkorCalculator
{
    public static final VSkorCalculator INSTANCE = new VSkorCalculator();

    private VSkorCalculator() {}

    @NotNull
    public final CalculatedVSkor calculateVSkor(@NotNull VSkorRepo vSkorRepo, @NotNull List calculatedDataPoints)
    {
        Intrinsics.checkNotNullParameter(vSkorRepo, "vSkorRepo");
        Intrinsics.checkNotNullParameter(calculatedDataPoints, "calculatedDataPoints");
        // Aggregates the data points once, and the same aggregate feeds both the score scaling and
        // the confidence calculation.
        CalculatedUnScaledAvgScores calculatedUnScaledScores = new CalculatedUnScaledAvgScores(calculatedDataPoints);
        int score = (new ScaledScore(vSkorRepo.readAllSecureFenceVScore())).scale(calculatedUnScaledScores.getSumOfAvgUnscaledScore());
        // Fences are built from all three tables, and CalculateConfidenceLevel later keeps only
        // those whose supports matches the chosen level's type.
        List fencePlacement = CollectionsKt.listOf(new ConfidenceLevelFence[]{new DataPointCount(vSkorRepo.readAllSecureFenceDataPointCount()), new StDev(vSkorRepo.readAllSecureFenceStDev()), new StDevLow(vSkorRepo.readAllSecureFenceStDevLow())});
        double confidenceLevel = (new CalculateConfidenceLevel(vSkorRepo.readAllSecureConfidenceLevel(), fencePlacement)).calculateConfidenceLevel(calculatedUnScaledScores);
        // The int score widens to double for findRiskCategory; an empty risk class means no
        // category matched.
        return new CalculatedVSkor(score, confidenceLevel, (new CalculateRiskCategory(vSkorRepo.readAllSecureRiskCategory())).findRiskCategory(score, confidenceLevel));
    }
}
