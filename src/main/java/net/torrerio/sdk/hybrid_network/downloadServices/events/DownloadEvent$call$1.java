/*
 * Coroutine body behind DownloadEvent.call's channelFlow: each collection gets a fresh copy
 * through create, which runs the supplied block once on the collecting coroutine, offers its
 * result to the flow's channel and finishes, so the flow emits at most one value.
 */
package net.torrerio.sdk.hybrid_network.downloadServices.events;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.torrerio.sdk.hybrid_common.LogUtils;

@DebugMetadata(
   c = "net.torrerio.sdk.hybrid_network.downloadServices.events.DownloadEvent$call$1",
   f = "DownloadEvent.kt",
   l = {},
   m = "invokeSuspend"
)
final class DownloadEvent$call$1 extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds the ProducerScope handed in by create; it is the channel the value is offered to.
   private Object scope;
   final Function0 block;
   final DownloadEvent downloadEvent;

   public DownloadEvent$call$1(Function0 block, DownloadEvent downloadEvent, Continuation continuation) {
      super(2, continuation);
      this.block = block;
      this.downloadEvent = downloadEvent;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      DownloadEvent$call$1 call = new DownloadEvent$call$1(this.block, this.downloadEvent, continuation);
      call.scope = value;
      return call;
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return this.invoke((ProducerScope) value, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ProducerScope producerScope = (ProducerScope) this.scope;

      try {
         // offer does not suspend and its result is ignored; if the block throws, the error is
         // logged under the owning event's tag and the flow completes empty instead of failing.
         Object value = this.block.invoke();
         ((SendChannel) producerScope).offer(value);
      } catch (Exception e) {
         LogUtils.INSTANCE.LOGE(this.downloadEvent.getTag(), "DownloadEvent Error: " + e.getMessage());
      }

      return Unit.INSTANCE;
   }

   public final Object invoke(ProducerScope value, Continuation continuation) {
      return ((DownloadEvent$call$1) this.create(value, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
