package net.torrerio.sdk.hybrid_core;

import app.hybrid.SendCustomerIdEvent;
import app.hybrid.VSkorErrorResponse;

import android.content.Intent;
import android.util.Log;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core.vskor.VSkorOptions;
import net.torrerio.sdk.hybrid_core.vskor.VSkorResponse;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;
import net.torrerio.sdk.hybrid_network.api.NetworkApi;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * [VlxHybrid] includes functions and helpers to use SDK.
 */

public final class VlxHybrid {
    public final String logTag = LogUtils.INSTANCE.makeLogTag(VlxHybrid.class);
    public VlxHybridOptions options;
    public VlxHybrid() {}

    /**
     * Calculating device score
     * @param [token] a token
     * @return [VSkorResponse]
     */
    public final VSkorResponse getScore(String token) {
        // Before initialize, score and device id requests return an error response instead of
        // throwing.
        if (options != null) {
            return options.vScore.getScore(token);
        }
        return new VSkorErrorResponse("Torrerio is not initialized yet!");
    }

    public final VSkorResponse getVSkorDeviceId() {
        if (options != null) {
            return options.vScore.getDeviceId();
        }
        return new VSkorErrorResponse("Torrerio is not initialized yet!");
    }

    /**
     * Initialize SDK
     * @param [options] to initialize SDK
     * @return [Unit] does not return anything
     */
    public final void initialize(VlxHybridOptions options) {
        // options must not be null. It is stored before vScore.initialize runs below, so getScore
        // can already reach vScore in between.
        this.options = options;
        // The SDK sends to its web service once started; the network collector is gated on this.
        HybridPref.Companion.getInstance().setCloudEnabled(options.context, true);

        NetworkApi.INSTANCE.collectNetworkEvents(options.context);

        options.context.startService(new Intent(options.context, VlxHybridService.class));

        // Only context and license key are carried over from the hybrid options into the scoring
        // options.
        VSkorOptions vSkorOptions = new VSkorOptions.Builder().context(this.options.context).licenseKey(this.options.licenseKey).build();
        // Payloads, settings requests and the score worker read the licence key from the store.
        HybridPref.Companion.getInstance().saveLicenceKey(options.context, options.licenseKey);
        this.options.vScore.initialize(vSkorOptions);
    }

    /**
     * Sends a customer id
     * @param [customerId] to identify a device
     * @return [Unit] does not return anything
     */
    public final void sendCustomerId(String customerId) {
       if (options != null) {
           // The customer id is handed to the shared core scope as a SendCustomerIdEvent; nothing
           // is sent before initialize.
           BuildersKt.launch(VlxHybridCoroutine.coreScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCustomerIdEvent(this, customerId, null));
       } else {
          Log.e(logTag, "SendCustomerId: Torrerio is not initialized yet!");
       }
    }

    public static final class Companion {
        /**
         * Double-checked locking on the companion; instance is volatile so other threads only see
         * a fully built VlxHybrid.
         */
        public final VlxHybrid getInstance() {
            VlxHybrid hybrid = VlxHybrid.instance;
            if (hybrid == null) {
                synchronized (this) {
                    hybrid = VlxHybrid.instance;
                    if (hybrid == null) {
                        hybrid = new VlxHybrid();
                        VlxHybrid.instance = hybrid;
                    }
                }
            }

            return hybrid;
        }
    }

    /**
     * Returns the singleton instance
     * @return [VlxHybrid] instance
     */
    public static final VlxHybrid getInstance() {
        return VlxHybrid.companion.getInstance();
    }

    public static final VlxHybrid.Companion companion;
    public static volatile VlxHybrid instance;

    static {
          companion = new VlxHybrid.Companion();
    }
}
