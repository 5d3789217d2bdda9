package net.torrerio.sdk;

/**
 * Starts the first step of a TTL-ping traceroute on the main thread.
 */
final class TestTaskStarter implements Runnable {
    final TraceRouter router;
    final int maxHops;

    TestTaskStarter(TraceRouter router, int maxHops) {
        this.router = router;
        this.maxHops = maxHops;
    }

    @Override
    public void run() {
        new TraceRouteStepTask(router, maxHops).execute();
    }
}
