/*
 * Counts the app entries whose uid name appears in the found list, and sums their average and
 * standard-deviation unscaled scores. All three values are computed once in the constructor and
 * never change afterwards. The CalculatedDataPoints getters expose them, and
 * CalculatedUnScaledAvgScores reads them to pool several sources by dividing each sum by the
 * combined count.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation.score;

import java.util.ArrayList;
import java.util.List;

import net.torrerio.sdk.hybrid_core_data.vskor.api.CalculatedDataPoints;
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainAppDataPoints;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CalculatedAppDataPointsBy implements CalculatedDataPoints {

    public final int dataPointCounts;
    public final double sumOfAvgUnscaledScore;
    public final double sumOfStdevUnscaledScore;

    public CalculatedAppDataPointsBy(List<SecureTrainAppDataPoints> appList, List<String> foundAppList) {
        Intrinsics.checkNotNullParameter(appList, "appList");
        Intrinsics.checkNotNullParameter(foundAppList, "foundAppList");

        int count = 0;
        for (SecureTrainAppDataPoints item : appList) {
            // List.contains scans foundAppList for every app entry. An app listed twice in appList
            // counts twice, while duplicates in foundAppList change nothing. If the pre-increment
            // turns negative, the int has wrapped past Integer.MAX_VALUE, and an
            // ArithmeticException is thrown instead of storing a negative count.
            if (foundAppList.contains(item.getUidName()) && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        this.dataPointCounts = count;

        double sumAvg = 0.0;
        ArrayList<SecureTrainAppDataPoints> filtered1 = new ArrayList<>();
        for (SecureTrainAppDataPoints item : appList) {
            if (foundAppList.contains(item.getUidName())) {
                filtered1.add(item);
            }
        }
        // Example: entries a (avg 1.5, stdev 0.5), b (2.0, 1.0) and c (3.0, 0.2) with found list
        // [a, c] give count 2, avg sum 4.5 and stdev sum 0.7. With no matches, both sums stay 0.0.
        for (SecureTrainAppDataPoints item : filtered1) {
            sumAvg += item.getAvgUnscaledScore();
        }
        this.sumOfAvgUnscaledScore = sumAvg;

        double sumStdev = 0.0;
        ArrayList<SecureTrainAppDataPoints> filtered2 = new ArrayList<>();
        for (SecureTrainAppDataPoints item : appList) {
            if (foundAppList.contains(item.getUidName())) {
                filtered2.add(item);
            }
        }
        for (SecureTrainAppDataPoints item : filtered2) {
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
        // trimIndent drops the blank first and last lines and the shared leading spaces, leaving
        // three unindented lines.
        return StringsKt.trimIndent("\n" +
                "            Count = " + getDataPointCounts() + ",\n" +
                "            SumOfAvgUnscaledScore = " + getSumOfAvgUnscaledScore() + ",\n" +
                "            SumOfStdevUnscaledScore = " + getSumOfStdevUnscaledScore() + "\n" +
                "        ");
    }
}
