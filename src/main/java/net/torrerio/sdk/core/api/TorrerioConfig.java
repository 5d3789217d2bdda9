package net.torrerio.sdk.core.api;

import android.content.Context;

/**
 * Settings passed to TorrerioCore.initialize: the application context and the customer id, and
 * the builder that also holds the licence key.
 */
public final class TorrerioConfig {
    private final Context context;
    private final String customerId;
    /** The builder this config was built from, which init saves the credentials of. */
    public final Builder builder;

    private TorrerioConfig(Builder builder) {
        this.context = builder.context;
        this.customerId = builder.customerId;
        this.builder = builder;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public static final class Builder {
        private Context context;
        private String licenceKey = "";
        private String customerId = "";

        public final Builder context(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return this;
        }

        public final Builder licenceKey(String licenceKey) {
            this.licenceKey = licenceKey;
            return this;
        }

        public final Builder customerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public final String getLicenceKey() {
            return this.licenceKey;
        }

        public final String getCustomerId() {
            return this.customerId;
        }

        public final TorrerioConfig build() {
            if (this.context == null) {
                throw new IllegalArgumentException("Context must not be null!");
            }
            return new TorrerioConfig(this);
        }
    }
}
