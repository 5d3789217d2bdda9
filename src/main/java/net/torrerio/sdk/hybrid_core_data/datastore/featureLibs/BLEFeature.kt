/*
 * A serializable Feature whose feature string defaults to getBLUETOOTH_LIB from
 * Command$FeatureLibs and is returned by getCommand; setOn always returns true.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs

import kotlinx.serialization.Serializable
import net.torrerio.sdk.hybrid_common.`Command$FeatureLibs`

@Serializable
data class BLEFeature(
    val feature: String =  `Command$FeatureLibs`.INSTANCE.getBLUETOOTH_LIB()
): Feature {
    override fun setOn(): Boolean{
        return true
    }
    override fun getCommand(): String {
        return feature
    }
}
