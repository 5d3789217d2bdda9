package net.torrerio.sdk;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;

/**
 * One hop of the TTL-ping traceroute: a single ping whose TTL is the hop number. The router that
 * drops it ("From <ip>") is the hop; a reply from the target ends the trace, as does the last
 * hop. DelayedPostTask cancels a step that hangs, which then counts as a hop that did not answer.
 */
final class TraceRouteStepTask extends AsyncTask<Void, Void, TracerouteHop> {
    final TraceRouter router;
    final int maxHops;
    private boolean reachedTarget;

    TraceRouteStepTask(TraceRouter router, int maxHops) {
        this.router = router;
        this.maxHops = maxHops;
    }

    /**
     * Runs "ping -n -c 1 -W 2 -t ttl host" and returns its output lines.
     */
    static String ping(int ttl, String host) throws Exception {
        Process process = Runtime.getRuntime().exec(new String[]{"ping", "-n", "-c", "1", "-W", "2", "-t", String.valueOf(ttl), host});
        StringBuilder output = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
            }
            process.waitFor();
        } finally {
            process.destroy();
            process.getErrorStream().close();
        }
        return output.toString();
    }

    @Override
    protected void onPreExecute() {
        new DelayedPostTask(router, this, 0).execute();
    }

    @Override
    protected TracerouteHop doInBackground(Void... params) {
        int ttl = TraceRouter.getHopIndex(router);
        String host = TraceRouter.getTargetHost(router);
        long start = System.currentTimeMillis();
        String ip = "*";
        try {
            String output = ping(ttl, host);
            TraceRouter.setRawOutput(router, output);
            if (output.contains("From")) {
                ip = TraceRouter.parseResponderIp(router, output);
            } else if (output.contains(" bytes from ")) {
                ip = InetAddress.getByName(host).getHostAddress();
                reachedTarget = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new TracerouteHop(ttl, ip, System.currentTimeMillis() - start);
    }

    @Override
    protected void onPostExecute(TracerouteHop hop) {
        next(hop);
    }

    @Override
    protected void onCancelled() {
        next(new TracerouteHop(TraceRouter.getHopIndex(router), "*", 0));
    }

    private void next(TracerouteHop hop) {
        TraceRouter.getHops(router).add(hop);
        TraceRouter.updateLastHop(router, hop.ip);
        if (TraceRouter.getPartialListener(router) != null) {
            TraceRouter.getPartialListener(router).onPartialTestResult(hop);
        }
        if (reachedTarget || hop.hop >= maxHops) {
            if (TraceRouter.getPendingTask() != null && TraceRouter.obtainListenerHandler(router) != null) {
                TraceRouter.obtainListenerHandler(router).removeCallbacks(TraceRouter.getPendingTask());
            }
            if (TraceRouter.getRouteListener(router) != null) {
                TraceRouter.getRouteListener(router).onTraceRouteTestResult(TraceRouter.getHops(router));
            }
        } else {
            TraceRouter.incrementHopIndex(router);
            new TraceRouteStepTask(router, maxHops).execute();
        }
    }
}
