package net.torrerio.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * Collects hops from messages that carry a "hop" parcel. A message without one ends the trace, and
 * the collected hops are reported once.
 */
final class TraceRouteHandler extends Handler {
  private TraceRouteListener traceRouteListener;
  private PartialNetworkTraceListener partialResultListener;
  private ArrayList hops;
  private String testId;
  private String destinationIp;
  private String destinationHost;
  private Context context;

  public TraceRouteHandler(Context context,
      TraceRouteListener resultListener,
      PartialNetworkTraceListener partialResultListener,
      String destinationIp,
      String destinationHost,
      String testId) {
    this.traceRouteListener = resultListener;
    this.partialResultListener = partialResultListener;
    this.testId = testId;
    this.destinationIp = destinationIp;
    this.destinationHost = destinationHost;
    this.context = context;
    this.hops = new ArrayList();
  }

  public static Context getContext(TraceRouteHandler handler) {
    return handler.context;
  }

  public static String getDestinationHost(TraceRouteHandler handler) {
    return handler.destinationHost;
  }

  public static ArrayList getHops(TraceRouteHandler handler) {
    return handler.hops;
  }

  public static String getDestinationIp(TraceRouteHandler handler) {
    return handler.destinationIp;
  }

  public static String getTestId(TraceRouteHandler handler) {
    return handler.testId;
  }

  @Override
  public final void handleMessage(Message msg) {
    TracerouteHop traceResult = msg.getData().getParcelable("hop");
    // An end message with no collected hops reports and dispatches nothing.
    if (traceResult == null) {
      if (this.hops.size() > 0) {
        if (this.traceRouteListener != null) {
          this.traceRouteListener.onTraceRouteTestResult(this.hops);
        }
        new Thread(new TraceDispatchTask(this)).start();
      }
    } else {
      // The list is passed before the current hop is added, so on "isDone" it holds only the
      // earlier hops.
      if (msg.getData().getBoolean("isDone") && this.hops.size() > 0) {
        if (this.traceRouteListener != null) {
          this.traceRouteListener.onTraceRouteTestResult(this.hops);
        }
      }
      this.hops.add(traceResult);
      if (this.partialResultListener != null) {
        this.partialResultListener.onPartialTestResult(traceResult);
      }
      // Each hop is uploaded on its own new thread, separate from the end-of-trace dispatch.
      new Thread(new TraceRouteUploadTask(this, traceResult)).start();
    }
  }

}
