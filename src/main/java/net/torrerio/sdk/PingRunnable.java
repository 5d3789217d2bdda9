/*
 * Runs a trace to one host as a Runnable, handing ContextHelper.trace the host, a fixed map of
 * four string options and the Handler given at construction.
 */
package net.torrerio.sdk;

import android.os.Handler;

import java.util.HashMap;

final class PingRunnable implements Runnable {
   private Handler handler;
   private String host;

   public PingRunnable(String host, Handler handler) {
      this.host = host;
      this.handler = handler;
   }

   @Override
   public final void run() {
      HashMap options = new HashMap();
      options.put("-n", "");
      options.put("-m", "50");
      options.put("-q", "1");
      options.put("-p", "33434");
      ContextHelper.trace(this.host, options,this.handler);


   }
}
