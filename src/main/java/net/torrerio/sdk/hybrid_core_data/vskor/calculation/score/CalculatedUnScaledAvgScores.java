package net.torrerio.sdk.hybrid_core_data.vskor.calculation.score;

import java.util.List;

import net.torrerio.sdk.hybrid_core_data.vskor.api.CalculatedDataPoints;

import kotlin.jvm.internal.Intrinsics;

/**
 * To calculate the average unscaled avg scores for each model data points
 */
public final class CalculatedUnScaledAvgScores implements CalculatedDataPoints {

    public final int dataPointCounts;
    public final double sumOfAvgUnscaledScore;
    public final double sumOfStdevUnscaledScore;

    public CalculatedUnScaledAvgScores(List<CalculatedDataPoints> calculatedDataPoints) {
        Intrinsics.checkNotNullParameter(calculatedDataPoints, "calculatedDataPoints");

        // This must be set before the loops below, which divide by getDataPointCounts(). Read
        // earlier, the final field would still be 0.
        int count = 0;
        for (CalculatedDataPoints item : calculatedDataPoints) {
            count += item.getDataPointCounts();
        }
        this.dataPointCounts = count;

        // Dividing each sum by the total count pools the inputs. For example, counts 2 and 3 with
        // sums 4 and 6 give 10 / 5 = 2.0. A total count of 0 leaves both sums 0.0.
        double sumAvg = 0.0;
        for (CalculatedDataPoints item : calculatedDataPoints) {
            sumAvg += item.getSumOfAvgUnscaledScore() / Math.max(1, this.getDataPointCounts());
        }
        this.sumOfAvgUnscaledScore = sumAvg;

        double sumStdev = 0.0;
        for (CalculatedDataPoints item : calculatedDataPoints) {
            sumStdev += item.getSumOfStdevUnscaledScore() / Math.max(1, this.getDataPointCounts());
        }
        this.sumOfStdevUnscaledScore = sumStdev;
    }

    @Override
    public int getDataPointCounts() {
        return dataPointCounts;
    }

    @Override
    public double getSumOfAvgUnscaledScore() {
        return sumOfAvgUnscaledScore;
    }

    @Override
    public double getSumOfStdevUnscaledScore() {
        return sumOfStdevUnscaledScore;
    }
}
