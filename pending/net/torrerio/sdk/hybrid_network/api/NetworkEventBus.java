package net.torrerio.sdk.hybrid_network.api;

import B4.A_2;
import B4.D_2;
import B4.E_2;
import B4.w_2;
import B4.y_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import net.torrerio.sdk.hybrid_network.api.events.NetworkEvent;

/**
 * Single shared bus. Both fields are static and set once in the static initializer, so every
 * caller posts to and reads from the same hub.
 */
public final class NetworkEventBus {
   public static final NetworkEventBus INSTANCE = new NetworkEventBus();
   private static final w_2 eventHub;
   private static final A_2 networkEvents;

   static {
      w_2 flow = E_2.a();
      eventHub = flow;
      // Read-only view of the hub handed out to listeners
      networkEvents = new y_2((D_2) flow);
   }

   private NetworkEventBus() {
   }

   public final A_2 getNetworkEvents() {
      return networkEvents;
   }

   /**
    * Passes the coroutine suspension marker through unchanged so the caller suspends until emit
    * resumes it. Any other result is reported as Unit.
    */
   public final Object postEvent(NetworkEvent event, Continuation continuation) {
      Object result = eventHub.emit(event, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
