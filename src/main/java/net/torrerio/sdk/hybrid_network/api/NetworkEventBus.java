/*
 * Process-wide broadcast channel for NetworkEvent values: postEvent pushes each event into one
 * private MutableSharedFlow, and getNetworkEvents hands every listener the same read-only view of
 * it, so a listener sees only events posted while it is collecting.
 */
package net.torrerio.sdk.hybrid_network.api;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import net.torrerio.sdk.hybrid_network.api.events.NetworkEvent;

public final class NetworkEventBus {
   public static final NetworkEventBus INSTANCE = new NetworkEventBus();
   private static final MutableSharedFlow<NetworkEvent> eventHub;
   private static final SharedFlow<NetworkEvent> networkEvents;

   static {
      // No replay and no extra buffer, so emit suspends until each current subscriber has taken
      // the event, and an event posted while nobody collects is not kept.
      MutableSharedFlow<NetworkEvent> flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      eventHub = flow;
      // Read-only view of the hub handed out to listeners
      networkEvents = FlowKt.asSharedFlow(flow);
   }

   private NetworkEventBus() {
   }

   public final SharedFlow<NetworkEvent> getNetworkEvents() {
      return networkEvents;
   }

   public final Object postEvent(NetworkEvent event, Continuation continuation) {
      Object result = eventHub.emit(event, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
