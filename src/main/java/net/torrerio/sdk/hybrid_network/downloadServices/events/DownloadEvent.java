package net.torrerio.sdk.hybrid_network.downloadServices.events;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.torrerio.sdk.hybrid_common.LogUtils;

public abstract class DownloadEvent {
   private final String tag;

   /**
    * The tag comes from the runtime class, so each subclass logs under its own simple name.
    */
   private DownloadEvent() {
      this.tag = LogUtils.INSTANCE.makeLogTag(this.getClass().getSimpleName());
   }

   // Gives subclasses access to the private constructor
   public DownloadEvent(DefaultConstructorMarker marker) {
      this();
   }

   public abstract Object download(Context context, Continuation continuation);

   public final String getTag() {
      return this.tag;
   }
}
