/*
 * Wraps a licence key string for kotlinx serialization and Android parcelling;
 * HeaderKeys.stringValue() supplies the default.
 */
package net.torrerio.sdk.core.dataStore

import android.os.Parcelable

import app.devicesync.HeaderKeys

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LicenceKey(val key: String = HeaderKeys.stringValue()) : Parcelable
