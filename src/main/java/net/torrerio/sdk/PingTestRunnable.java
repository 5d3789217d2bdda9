package net.torrerio.sdk;

import android.content.Context;

import java.net.InetAddress;

/**
 * First step of the delay test: finds the ISP hop, the first public address on the route to the
 * host (TTL-limited pings), then starts the pings of the gateway, the ISP hop and the host.
 */
final class PingTestRunnable implements Runnable {
    private static final int MAX_HOPS = 30;

    final NetworkSpeedManager speedManager;
    final Context context;
    final PingTestResultListener listener;
    final int sampleCount;
    final String remoteMachine;

    PingTestRunnable(NetworkSpeedManager speedManager, Context context, PingTestResultListener listener, int sampleCount, String remoteMachine) {
        this.speedManager = speedManager;
        this.context = context;
        this.listener = listener;
        this.sampleCount = sampleCount;
        this.remoteMachine = remoteMachine;
    }

    @Override
    public void run() {
        String ispIp = null;
        try {
            String target = remoteMachine != null ? remoteMachine : "www.google.com";
            for (int ttl = 1; ttl <= MAX_HOPS && ispIp == null; ttl++) {
                String output = TraceRouteStepTask.ping(ttl, target);
                if (output.contains("From")) {
                    String ip = TraceRouter.parseResponderIp(null, output);
                    if (!TraceRouter.isPrivateAddress(null, ip)) {
                        ispIp = ip;
                    }
                } else if (output.contains(" bytes from ")) {
                    ispIp = InetAddress.getByName(target).getHostAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        speedManager.startDelayTest(ispIp, listener, sampleCount, remoteMachine);
    }
}
