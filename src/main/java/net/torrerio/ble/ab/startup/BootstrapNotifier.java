/*
 * Callback contract for reporting that a bootstrap has started, completed or failed.
 */
package net.torrerio.ble.ab.startup;

public interface BootstrapNotifier {

    void onBootstrapStarted();
    void onBootstrapCompleted();
    void onBootstrapFailed();
}
