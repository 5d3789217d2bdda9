package net.torrerio.sdk;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import net.torrerio.sdk.hybrid_common.Constants;

/**
 * The options the host app starts the SDK with. They travel to DataUsageActivity in a Parcel; the
 * listener cannot, so the one of the options last written is handed back when they are read in
 * this process.
 */
public final class TorrerioOptions implements Parcelable {
    public static final String DEFAULT_ENDPOINT = "https://api.example/";
    private static DataUsageListener parcelledListener;

    private final Context context;
    private final int priority;
    private final String licenseKey;
    private final String webServiceEndpoint;
    private final int numberOfDelayDays;
    private final String dialogTitle;
    private final String dialogMessage;
    private final String dialogPositive;
    private final String dialogNegative;
    private final String dialogTypeFace;
    private final DataUsageListener listener;

    private TorrerioOptions(Builder builder) {
        context = builder.context;
        priority = builder.priority;
        licenseKey = builder.licenseKey;
        webServiceEndpoint = builder.webServiceEndpoint;
        numberOfDelayDays = builder.numberOfDelays;
        dialogTitle = builder.dialogTitle;
        dialogMessage = builder.dialogMessage;
        dialogPositive = builder.dialogPositive;
        dialogNegative = builder.dialogNegative;
        dialogTypeFace = builder.dialogTypeFace;
        listener = builder.listener;
    }

    private TorrerioOptions(Parcel in) {
        context = null;
        priority = in.readInt();
        licenseKey = in.readString();
        webServiceEndpoint = in.readString();
        numberOfDelayDays = in.readInt();
        dialogTitle = in.readString();
        dialogMessage = in.readString();
        dialogPositive = in.readString();
        dialogNegative = in.readString();
        dialogTypeFace = in.readString();
        listener = parcelledListener;
    }

    /**
     * Refuses an empty licence key and an endpoint without its trailing "/", then stores the
     * options that BootReceiver starts the SDK with again.
     */
    public void validate() throws LicenseException, WebServiceEndpointException {
        if (TextUtils.isEmpty(licenseKey)) {
            throw new LicenseException("Licens Key must not be null!!");
        }
        if (TextUtils.isEmpty(webServiceEndpoint)) {
            throw new WebServiceEndpointException(Constants.INSTANCE.getWEBSERVICE_ENDPOINT_NOT_ABLE_TO_SET_ENDPOINT());
        }
        if (!webServiceEndpoint.endsWith("/")) {
            throw new WebServiceEndpointException(Constants.INSTANCE.getWEBSERVICE_ENDPOINT_NOT_CONTAIN_FORWARD_SLASH_AT_THE_END());
        }
        SdkPreferences preferences = SdkPreferences.getInstance();
        preferences.setLicenseKey(context, licenseKey);
        preferences.setWebServiceEndpoint(context, webServiceEndpoint);
        preferences.setDelayServiceNumberOfDays(numberOfDelayDays, context);
        SdkPreferences.setMyPriority(priority, context);
    }

    public Context getContext() {
        return context;
    }

    public int getPriority() {
        return priority;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public int getNumberOfDelayDays() {
        return numberOfDelayDays;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public String getDialogPositive() {
        return dialogPositive;
    }

    public String getDialogNegative() {
        return dialogNegative;
    }

    public String getDialogTypeFace() {
        return dialogTypeFace;
    }

    public DataUsageListener getListener() {
        return listener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        parcelledListener = listener;
        out.writeInt(priority);
        out.writeString(licenseKey);
        out.writeString(webServiceEndpoint);
        out.writeInt(numberOfDelayDays);
        out.writeString(dialogTitle);
        out.writeString(dialogMessage);
        out.writeString(dialogPositive);
        out.writeString(dialogNegative);
        out.writeString(dialogTypeFace);
    }

    public static final Creator<TorrerioOptions> CREATOR = new Creator<TorrerioOptions>() {
        @Override
        public TorrerioOptions createFromParcel(Parcel in) {
            return new TorrerioOptions(in);
        }

        @Override
        public TorrerioOptions[] newArray(int size) {
            return new TorrerioOptions[size];
        }
    };

    public static final class Builder {
        private final Context context;
        private int priority;
        private String licenseKey;
        private String webServiceEndpoint;
        private int numberOfDelays;
        private String dialogTitle;
        private String dialogMessage;
        private String dialogPositive;
        private String dialogNegative;
        private String dialogTypeFace;
        private DataUsageListener listener;

        /** The delay days default to the stored ones (3 until the app sets its own). */
        public Builder(Context context) {
            this.context = context;
            this.numberOfDelays = SdkPreferences.getInstance().getDelayServiceNumberOfDays(context);
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
            return this;
        }

        /** The SDK's own web service. */
        public Builder setWebServiceEndpoint() {
            return setWebServiceEndpoint(DEFAULT_ENDPOINT);
        }

        public Builder setWebServiceEndpoint(String webServiceEndpoint) {
            this.webServiceEndpoint = webServiceEndpoint;
            return this;
        }

        public Builder setNumberOfDelays(int numberOfDelays) {
            this.numberOfDelays = numberOfDelays;
            return this;
        }

        public Builder setDialogTitle(String dialogTitle) {
            this.dialogTitle = dialogTitle;
            return this;
        }

        public Builder setDialogMessage(String dialogMessage) {
            this.dialogMessage = dialogMessage;
            return this;
        }

        public Builder setDialogPositive(String dialogPositive) {
            this.dialogPositive = dialogPositive;
            return this;
        }

        public Builder setDialogNegative(String dialogNegative) {
            this.dialogNegative = dialogNegative;
            return this;
        }

        public Builder setDialogTypeFace(String dialogTypeFace) {
            this.dialogTypeFace = dialogTypeFace;
            return this;
        }

        public Builder setListener(DataUsageListener listener) {
            this.listener = listener;
            return this;
        }

        public TorrerioOptions build() {
            return new TorrerioOptions(this);
        }
    }
}
