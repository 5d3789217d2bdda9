/*
 * Immutable Context and license key, obtainable only from the nested Builder, whose build step
 * rejects a missing value.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.api

import android.content.Context

class VSkorOptions private constructor(
	val context: Context,
	val licenseKey: String,
) {
	data class Builder(
		var context: Context? = null,
		var licenseKey: String = "",
	) {

		fun context(context: Context): Builder {
			this.context = context
			return this
		}

		fun licenseKey(licenseKey: String): Builder {
			this.licenseKey = licenseKey
			return this
		}

		fun build(): VSkorOptions {
			// Key is checked first, so with neither set the key error is thrown; a whitespace-only
			// key passes.
			if (licenseKey.isEmpty()) { throw IllegalArgumentException("Licens Key must not be null!!") }
			if (context == null) { throw IllegalArgumentException("Context must not be null!!") }
			return VSkorOptions(context!!, licenseKey)
		}
	}
}
