package net.torrerio.sdk;

import java.util.ArrayList;

/**
 * One ping run: the average delay in ms, each sample's delay and the rating band.
 */
public class PingResult {
    public double delayAvg;
    public ArrayList<Double> delays;
    public TestStatus status;

    public PingResult(double delayAvg, ArrayList<Double> delays, TestStatus status) {
        this.delayAvg = delayAvg;
        this.delays = delays;
        this.status = status;
    }
}
