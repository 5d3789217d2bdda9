/*
 * Starts a multi-threaded download speed test for a NetworkSpeedManager and reports setup failures
 * to its download listener. onPreExecute marks the owner's test as running. doInBackground then
 * submits DownloadTask jobs, records each future in the owner's futureList, and posts a
 * DownloadTimerStarter to the main looper.
 */
package net.torrerio.sdk;

import android.content.Context;
import android.os.Handler;

import app.data.BaseAsyncTask;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class BroadbandDownloadTask extends BaseAsyncTask {
   final String url;
   final int threadCount;
   final String label;
   final Context context;
   final NetworkSpeedManager owner;
   final String tag;
   int counter = 0;

   public BroadbandDownloadTask(NetworkSpeedManager owner, String url, int threadCount, String label, Context context, String tag) {
      this.owner = owner;
      this.url = url;
      this.threadCount = threadCount;
      this.label = label;
      this.context = context;
      this.tag = tag;
   }

   @Override
   public final void onPreExecute() {
      // These flags are set before doInBackground starts, so the owner shows the test as running
      // with any earlier error cleared.
      this.owner.isBroadbandTestRunning = true;
      this.owner.isError = false;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      String[] finalParams = (String[])params;

      try {
         URL testUrl = new URL(this.url);
         // Pool size and loop count both come from owner._broadbandTestThreadCount, not the
         // threadCount field; with a count of 4, four DownloadTask jobs run at once.
         ExecutorService executor = Executors.newFixedThreadPool(this.owner._broadbandTestThreadCount);

         for (int i = 0; i < this.owner._broadbandTestThreadCount; ++i) {
            this.owner.futureList.add(executor.submit(new DownloadTask(this, testUrl, executor)));
         }

         // shutdown only blocks new submissions; the jobs already submitted keep running after
         // this method returns.
         executor.shutdown();
         (new Handler(this.owner.mContext.getMainLooper())).post(new DownloadTimerStarter(this));
      } catch (Exception ex) {
         ex.printStackTrace();
         // A failure while building the URL or the pool cancels the owner's async task and sets
         // isError, which onPostExecute turns into an onError call.
         this.owner.asyncTask.cancel(true);
         this.owner.isError = true;
      }

      return null;
   }

   @Override
   public final void onPostExecute(Object result) {
      Void resultVoid = (Void)result;
      if(this.owner.isError && this.owner.downloadTestResultListener != null) {
         this.owner.downloadTestResultListener.onError();
      }

   }

   @Override
   public final void onCancelled() {
      if(this.owner.downloadTestResultListener != null) {
         this.owner.downloadTestResultListener.onError();
      }

   }


}
