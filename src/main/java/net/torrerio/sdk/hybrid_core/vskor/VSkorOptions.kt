/*
 * Holds the context and license key that VSkor needs, checks both in a builder, and converts
 * itself into the data-layer options type through that type's own builder. Callers build it with
 * Builder.build and then call mapToDataVSkorOptions.
 */
package net.torrerio.sdk.hybrid_core.vskor

import android.content.Context
import net.torrerio.sdk.hybrid_common.VlxExceptionsKt.fail

class VSkorOptions(val context: Context, val licenseKey: String) {

    fun mapToDataVSkorOptions(): net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorOptions {
        return net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorOptions
            .Builder()
            .context(context)
            .licenseKey(licenseKey)
            .build()
    }

    data class Builder(
        private var context: Context? = null,
        private var licenseKey: String = ""
    ){
        fun context(context: Context) = apply { this.context = context }
        fun licenseKey(licenseKey: String) = apply { this.licenseKey = licenseKey }
        fun build(): VSkorOptions {
            // An empty key is rejected here too, because the builder's licenseKey defaults to an
            // empty string rather than null.
            if(licenseKey.isEmpty())
                fail("Licens Key must not be null!!")
            if(context == null)
                fail("Context must not be null!!")
            return VSkorOptions(context!!, licenseKey)
        }
    }
}
