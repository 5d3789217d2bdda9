/*
 * One source of confidence points, selected by level type and evaluated from count and standard
 * deviation.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels;

import org.jetbrains.annotations.NotNull;

public interface ConfidenceLevelFence {
    boolean supports(@NotNull String type);

    double calcConfidenceLevel(int dataPoints, double stDev);
}
