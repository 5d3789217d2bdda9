/*
 * Public entry point for the SDK's stored preferences: each instance forwards every call,
 * unchanged, to one shared HybridPrefImp that the nested Companion creates lazily. The delegate is
 * fetched once in the constructor, so an instance keeps whichever implementation was current when
 * it was built. Blocking, error handling and return values all come from that implementation.
 */
package net.torrerio.sdk.hybrid_core_data.datastore;

import android.content.Context;

import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall;

public final class HybridPref implements HybridPreferences {
    public final HybridPreferences delegate;
    /**
     * Marked volatile so that a thread skipping the lock in getInstance still sees a fully built
     * object once another thread has set the field.
     */
    public static volatile HybridPreferences instance;
    public static final Companion Companion = new Companion();

    /**
     * Creates the shared implementation on first use if getInstance has not run yet.
     */
    public HybridPref() {
        this.delegate = Companion.getInstance();
    }

    @Override
    public String getDailyDeviceId(Context appContext) {
        return delegate.getDailyDeviceId(appContext);
    }

    @Override
    public String getLicenceKey(Context appContext) {
        return delegate.getLicenceKey(appContext);
    }

    @Override
    public String getServiceCallDate(Context appContext, HybridCall call) {
        return delegate.getServiceCallDate(appContext, call);
    }

    @Override
    public String getSettings(Context appContext) {
        return delegate.getSettings(appContext);
    }

    @Override
    public String getUniqueDeviceId(Context appContext) {
        return delegate.getUniqueDeviceId(appContext);
    }

    @Override
    public boolean isCloudEnabled(Context appContext) {
        return delegate.isCloudEnabled(appContext);
    }

    @Override
    public boolean isFirstRegisterDone(Context appContext) {
        return delegate.isFirstRegisterDone(appContext);
    }

    @Override
    public boolean isOn(Context appContext, Feature feature) {
        return delegate.isOn(appContext, feature);
    }

    @Override
    public String loadETag(Context appContext) {
        return delegate.loadETag(appContext);
    }

    @Override
    public void saveETag(Context appContext, String eTag) {
        delegate.saveETag(appContext, eTag);
    }

    @Override
    public void saveFirstRegisterDone(Context appContext) {
        delegate.saveFirstRegisterDone(appContext);
    }

    @Override
    public void saveLicenceKey(Context appContext, String licenceKey) {
        delegate.saveLicenceKey(appContext, licenceKey);
    }

    @Override
    public void saveServiceCallDate(Context appContext, HybridCall call) {
        delegate.saveServiceCallDate(appContext, call);
    }

    @Override
    public void saveSettings(Context appContext, String jsonString) {
        delegate.saveSettings(appContext, jsonString);
    }

    @Override
    public void setCloudEnabled(Context appContext, boolean isEnabled) {
        delegate.setCloudEnabled(appContext, isEnabled);
    }

    @Override
    public void setOn(Context appContext, Feature feature) {
        delegate.setOn(appContext, feature);
    }

    /**
     * Static shortcut to Companion.getInstance(), returning the same object that HybridPref
     * instances forward to.
     */
    public static final HybridPreferences getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        /**
         * The constructor is private, so the static Companion field is the only instance and
         * therefore the only lock object.
         */
        private Companion() {
        }

        public final HybridPreferences getInstance() {
            HybridPreferences preferences = instance;
            if (preferences == null) {
                // Locks on the Companion object and checks again, so two threads that both saw
                // null create only one HybridPrefImp.
                synchronized (this) {
                    preferences = instance;
                    if (preferences == null) {
                        preferences = new HybridPrefImp();
                        instance = preferences;
                    }
                }
            }
            return preferences;
        }

    }

}
