/*
 * Aggregated data-point figures used by the confidence calculation: a count, plus summed average
 * and summed standard-deviation unscaled scores.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.api;

public interface CalculatedDataPoints {
    int getDataPointCounts();
    double getSumOfAvgUnscaledScore();
    double getSumOfStdevUnscaledScore();
}
