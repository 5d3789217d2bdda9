package net.torrerio.sdk.hybrid_core_data.vskor.calculation.confidenceLevels;

/**
 * The confidence-level method types; a method row's type matches a name in lower case.
 */
public enum ConfidenceLevelType {
    DEFAULT,
    LOW
}
