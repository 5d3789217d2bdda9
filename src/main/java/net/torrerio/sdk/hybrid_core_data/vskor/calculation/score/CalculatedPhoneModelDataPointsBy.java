/*
 * Looks up one phone model by its internal model name in a list of phone-model entries. The
 * constructor counts every entry with exactly that name. Both score fields, however, take their
 * value from the first matching entry alone. The CalculatedDataPoints getters then return these
 * fixed values.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation.score;

import java.util.List;

import net.torrerio.sdk.hybrid_core_data.vskor.api.CalculatedDataPoints;
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainPhoneModelDataPoints;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CalculatedPhoneModelDataPointsBy implements CalculatedDataPoints {

    public final int dataPointCounts;

    public final double sumOfAvgUnscaledScore;
    public final double sumOfStdevUnscaledScore;

    public CalculatedPhoneModelDataPointsBy(List<SecureTrainPhoneModelDataPoints> phoneModels, String phoneModel) {
        Intrinsics.checkNotNullParameter(phoneModels, "phoneModels");
        Intrinsics.checkNotNullParameter(phoneModel, "phoneModel");

        int count = 0;
        for (SecureTrainPhoneModelDataPoints item : phoneModels) {
            // Intrinsics.areEqual is a null-tolerant equals, so an entry with a null model name
            // simply fails to match the non-null phoneModel. A negative count after the increment
            // signals int overflow.
            if (Intrinsics.areEqual(item.getInternalModelName(), phoneModel) && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        this.dataPointCounts = count;

        SecureTrainPhoneModelDataPoints first = null;
        for (SecureTrainPhoneModelDataPoints item : phoneModels) {
            if (Intrinsics.areEqual(item.getInternalModelName(), phoneModel)) { first = item; break; }
        }
        // Example: two entries named X, the first (avg 2.0, stdev 0.4) and the second (5.0, 1.0),
        // searched for X give count 2, avg 2.0 and stdev 0.4. No match gives count 0 and both
        // values 0.0.
        this.sumOfAvgUnscaledScore = first != null ? first.getAvgUnscaledScore() : 0.0;

        SecureTrainPhoneModelDataPoints second = null;
        for (SecureTrainPhoneModelDataPoints item : phoneModels) {
            if (Intrinsics.areEqual(item.getInternalModelName(), phoneModel)) { second = item; break; }
        }
        this.sumOfStdevUnscaledScore = second != null ? second.getStdevUnscaledScore() : 0.0;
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
        // trimIndent strips the blank first and last lines and the shared leading spaces.
        return StringsKt.trimIndent("\n" +
                "            Count = " + getDataPointCounts() + ",\n" +
                "            SumOfAvgUnscaledScore = " + getSumOfAvgUnscaledScore() + ",\n" +
                "            SumOfStdevUnscaledScore = " + getSumOfStdevUnscaledScore() + "\n" +
                "        ");
    }
}
