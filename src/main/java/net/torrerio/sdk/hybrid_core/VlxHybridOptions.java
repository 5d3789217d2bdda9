package net.torrerio.sdk.hybrid_core;

import android.content.Context;

/**
 * What VlxHybrid.initialize needs: the context, the licence key and the outermost score API of the
 * decorator chain.
 */
public final class VlxHybridOptions {
    public final Context context;
    public final String licenseKey;
    public final VlxVScore vScore;

    private VlxHybridOptions(Context context, String licenseKey, VlxVScore vScore) {
        this.context = context;
        this.licenseKey = licenseKey;
        this.vScore = vScore;
    }

    public static final class Builder {
        private Context context;
        private String licenseKey = "";
        private VlxVScore vScore;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder licenceKey(String licenseKey) {
            this.licenseKey = licenseKey;
            return this;
        }

        public Builder addVSkorApi(VlxVScore vScore) {
            this.vScore = vScore;
            return this;
        }

        public VlxHybridOptions build() {
            return new VlxHybridOptions(context, licenseKey, vScore);
        }
    }
}
