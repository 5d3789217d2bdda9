/*
 * Exposes a call's command and a String result from setSentDate.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates;

public interface HybridCall {
    String getCommand();

    String setSentDate();
}
