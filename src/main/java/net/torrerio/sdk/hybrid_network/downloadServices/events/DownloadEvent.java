package net.torrerio.sdk.hybrid_network.downloadServices.events;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.torrerio.sdk.hybrid_common.LogUtils;

public abstract class DownloadEvent {
   private final String tag;

   /**
    * The tag comes from the runtime class, so each subclass logs under its own simple name.
    */
   protected DownloadEvent() {
      this.tag = LogUtils.INSTANCE.makeLogTag(this.getClass().getSimpleName());
   }

   // Gives subclasses access to the no-argument constructor
   public DownloadEvent(DefaultConstructorMarker marker) {
      this();
   }

   public abstract Flow<String> download(Context context);

   /**
    * Runs the block once in a channel flow and emits its value.
    */
   protected final Flow<String> call(Function0<String> block, DownloadEvent event) {
      return FlowKt.channelFlow(new DownloadEvent$call$1(block, event, null));
   }

   public final String getTag() {
      return this.tag;
   }
}
