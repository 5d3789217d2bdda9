/*
 * Runnable posted to a scanner's thread that either shuts that thread down or runs one scan cycle,
 * depending on the mode fixed at construction.
 */
package app.data;

public final class ScanTask implements Runnable {
    public final int mode;
    public final CycledLeScanner scanner;

    public ScanTask(CycledLeScanner cycledLeScanner, int mode) {
        this.mode = mode;
        this.scanner = cycledLeScanner;
    }

    @Override
    public final void run() {
        // Only mode 0 quits the thread; every other value runs a cycle.
        switch (this.mode) {
            case 0:
                AppLogger.logDebug("CycledLeScanner", "Quitting scan thread");
                this.scanner.scanThread.quit();
                return;
            default:
                this.scanner.runScanCycle();
                return;
        }
    }
}
