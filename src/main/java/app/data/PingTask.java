/*
 * Pings one host with a single probe on the calling thread and blocks until the child process
 * exits; a null host does nothing. The integer at construction picks the variant. Only the
 * non-zero variant records a result: when ping exits with 0, it adds an ArpEntry for the host to
 * NetworkScanner.devices.
 */
package app.data;

import java.io.IOException;
import java.util.ArrayList;

public final class PingTask implements Runnable
{
    public final int task;
    public final String host;
    
    public PingTask(final String host, final int task) {
        this.task = task;
        this.host = host;
    }
    
    @Override
    public final void run() {
        final String host = this.host;
        switch (this.task) {
            case 0: {
                if (host != null) {
                    try {
                        // -c 1 sends one probe, -W 2 waits up to two seconds for a reply, and -n
                        // skips name lookup; the exit status is not read here.
                        final Process exec = Runtime.getRuntime().exec(new String[] {"ping", "-n", "-W", "2", "-c", "1", host});
                        exec.waitFor();
                        exec.destroy();
                    }
                    catch (Exception ex) {
                        final ArrayList hosts = NetworkScanner.hosts;
                    }
                }
                return;
            }
            default: {
                if (host != null) {
                    try {
                        final Process exec = Runtime.getRuntime().exec(new String[] {"/system/bin/ping", "-c", "1", host});
                        final int exitCode = exec.waitFor();
                        exec.destroy();
                        // ping exits with 0 only when a reply arrived, so unreachable hosts add no
                        // entry.
                        if (exitCode == 0) {
                            NetworkScanner.devices.add(new ArpEntry(host, null));
                        }
                    }
                    catch (IOException | InterruptedException ex) {
                        final ArrayList hosts = NetworkScanner.hosts;
                        ex.toString();
                    }
                }
                return;
            }
        }
    }
}
