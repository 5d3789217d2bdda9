/*
 * Saves the builder's licence key, then its customer ID, into CredentialStore under the given
 * context.
 */
package net.torrerio.sdk.core.api

import android.content.Context

import app.devicesync.CredentialStore

@Suppress("unused")
suspend fun init(context: Context, builder: TorrerioConfig.Builder) {
    CredentialStore.saveLicenceKey(context, builder.licenceKey)
    CredentialStore.saveCustomerId(context, builder.customerId)
}
