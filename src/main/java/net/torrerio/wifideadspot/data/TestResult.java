/*
 * Holds one speed test outcome: download speed, a duration truncated to an int, an optional upload
 * speed and a three-level rating.
 */
package net.torrerio.wifideadspot.data;

public class TestResult {
    private double mbps;
    private int duration;
    private double mbpsUpload;
    private TEST_RESULT result;

    public enum TEST_RESULT {
        POOR,
        GOOD,
        AVERAGE
    }

    public TestResult(double mbps, double duration, TEST_RESULT result) {
        this.mbps = mbps;
        // The cast drops the fraction, so a duration of 3.9 is stored as 3.
        this.duration = (int)duration;
        this.result = result;
    }

    public int getDuration() {
        return duration;
    }

    public double getMbps() {
        return mbps;
    }

    public double getMbpsUpload() {
        return mbpsUpload;
    }

    public TEST_RESULT getResult() {
        return result;
    }

    public void setMbpsUpload(double mbpsUpload) {
        this.mbpsUpload = mbpsUpload;
    }

    public TestResult(double mbps, int duration, TEST_RESULT result, double mbpsUpload) {
        // The int duration widens to double for the other constructor and is cast back unchanged.
        this(mbps, duration, result);
        this.mbpsUpload = mbpsUpload;
    }
}
