/*
 * Summarises the Bluetooth entries whose Bluetooth name is in the connected list: how many match,
 * and the totals of their average and standard-deviation unscaled scores. The constructor applies
 * the same contains filter to blList three times, once for the count and once for each sum. The
 * three values therefore describe the same matching set. They are read through the
 * CalculatedDataPoints getters, for instance by CalculatedUnScaledAvgScores, which divides the
 * sums by the pooled count.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation.score;

import java.util.ArrayList;
import java.util.List;

import net.torrerio.sdk.hybrid_core_data.vskor.api.CalculatedDataPoints;
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainBLDataPoints;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CalculatedBLDataPointsBy implements CalculatedDataPoints {

    public final int dataPointCounts;
    public final double sumOfAvgUnscaledScore;
    public final double sumOfStdevUnscaledScore;

    public CalculatedBLDataPointsBy(List<SecureTrainBLDataPoints> blList, List<String> blConnectedList) {
        Intrinsics.checkNotNullParameter(blList, "blList");
        Intrinsics.checkNotNullParameter(blConnectedList, "blConnectedList");

        int count = 0;
        for (SecureTrainBLDataPoints item : blList) {
            // Membership is a linear equals search of blConnectedList, so a device repeated in
            // blList is counted once per occurrence. A negative value after the increment means
            // the int overflowed, and an ArithmeticException is raised.
            if (blConnectedList.contains(item.getBluetoothName()) && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        this.dataPointCounts = count;

        double sumAvg = 0.0;
        ArrayList<SecureTrainBLDataPoints> filtered1 = new ArrayList<>();
        for (SecureTrainBLDataPoints item : blList) {
            if (blConnectedList.contains(item.getBluetoothName())) {
                filtered1.add(item);
            }
        }
        // Example: devices p (avg 0.8, stdev 0.1) and q (1.2, 0.3), with only q connected, give
        // count 1, avg sum 1.2 and stdev sum 0.3. An empty connected list leaves 0, 0.0 and 0.0.
        for (SecureTrainBLDataPoints item : filtered1) {
            sumAvg += item.getAvgUnscaledScore();
        }
        this.sumOfAvgUnscaledScore = sumAvg;

        double sumStdev = 0.0;
        ArrayList<SecureTrainBLDataPoints> filtered2 = new ArrayList<>();
        for (SecureTrainBLDataPoints item : blList) {
            if (blConnectedList.contains(item.getBluetoothName())) {
                filtered2.add(item);
            }
        }
        for (SecureTrainBLDataPoints item : filtered2) {
            sumStdev += item.getStdevUnscaledScore();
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

    @Override
    public String toString() {
        // trimIndent removes the surrounding blank lines and common indentation, giving three
        // lines: count, avg sum, stdev sum.
        return StringsKt.trimIndent("\n" +
                "            Count = " + getDataPointCounts() + ",\n" +
                "            SumOfAvgUnscaledScore = " + getSumOfAvgUnscaledScore() + ",\n" +
                "            SumOfStdevUnscaledScore = " + getSumOfStdevUnscaledScore() + "\n" +
                "        ");
    }
}
