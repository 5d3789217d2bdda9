package app.devicesync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The core SDK's credential store: the licence key and customer id, each saved encrypted under its
 * key.
 */
val Context.credentialDataStore: DataStore<Preferences> by preferencesDataStore(name = "torrerio_core_credentials")

val licenceKeyPreference = stringPreferencesKey("licenceKey")
val customerIdPreference = stringPreferencesKey("customerId")

object WebConstants {
    const val warningMessage = "The stored licence key could not be read"
}
