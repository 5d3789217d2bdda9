/*
 * Single-method callback interface; implementers react to readyToSendCustomerId.
 */
package net.torrerio.sdk;

public interface CustomerIdListener {
    void readyToSendCustomerId();
}
