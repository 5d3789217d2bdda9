/*
 * One grading band: findStatus gives this name and status code to values from startVal inclusive
 * up to endVal exclusive; owner keeps the creating manager.
 */
package net.torrerio.sdk;

public class TestStatus {
    public String name;
    public int status;
    public double startVal;
    public double endVal;
    final NetworkSpeedManager owner;

    public TestStatus(NetworkSpeedManager networkSpeedManager, String name, int status, double startVal, double endVal) {
        super();
        owner = networkSpeedManager;
        this.name = name;
        this.status = status;
        this.startVal = startVal;
        this.endVal = endVal;
    }
}
