/*
 * Declares reading and saving the phone model as one string.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.features;

public interface PhoneModelFeature {
    String readPhoneModel();

    void savePhoneModel(String phoneModel);
}
