package net.torrerio.sdk;

import android.os.Parcel;

/** Writes a reply object of TorrerioServiceStub (a Parcelable, a list of them, or null) for Parcel.readValue. */
public final class ParcelWriter {
    public static void write(Parcel reply, Object value) {
        reply.writeValue(value);
    }
}
