/*
 * Immutable parcelable result of a score calculation: an int score, a double confidence level and
 * a non-null risk category, with value equality so two results with the same three fields compare
 * equal and hash alike.
 */
package net.torrerio.sdk.hybrid_core.vskor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatedVSkor implements Parcelable {
    public final int score;
    public final double confidenceLevel;
    public final String riskCategory;

    /**
     * Reads the fields in the order writeToParcel writes them (int, double, string); changing one
     * side without the other corrupts every parcel.
     */
    public static final android.os.Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) {
            return new CalculatedVSkor(parcel.readInt(), parcel.readDouble(), parcel.readString());
        }

        public Object[] newArray(int size) {
            return new CalculatedVSkor[size];
        }
    };

    public final String toString() {
        return "CalculatedVSkor(score=" + this.score + ", confidenceLevel=" + this.confidenceLevel + ", riskCategory=" + this.riskCategory + ')';
    }

    /**
     * Fallback used when a calculation returns no data: score 0, confidence 0.1, category V8.
     */
    public CalculatedVSkor() {
        this(0, 0.1d, "V8");
    }

    public final int describeContents() {
        return 0;
    }

    public CalculatedVSkor(int score, double confidenceLevel, String riskCategory) {
        Intrinsics.checkNotNullParameter(riskCategory, "riskCategory");
        this.score = score;
        this.confidenceLevel = confidenceLevel;
        this.riskCategory = riskCategory;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculatedVSkor)) {
            return false;
        }
        CalculatedVSkor calculatedVSkor = (CalculatedVSkor) other;
        if (this.score != calculatedVSkor.score) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, matching
        // Double.hashCode so equal objects hash alike.
        if (Double.compare(this.confidenceLevel, calculatedVSkor.confidenceLevel) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.riskCategory, calculatedVSkor.riskCategory)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination: ((hash(score) * 31) + hash(confidence)) * 31 +
        // hash(category).
        return this.riskCategory.hashCode() + ((Double.hashCode(this.confidenceLevel) + (Integer.hashCode(this.score) * 31)) * 31);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.score);
        parcel.writeDouble(this.confidenceLevel);
        parcel.writeString(this.riskCategory);
    }
}
