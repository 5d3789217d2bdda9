/*
 * Binder object for a mute-this-ad reason that holds an id and a text fixed at construction and
 * answers remote reads of them. asInterface is the client entry point: it returns an object from
 * the same process directly, or wraps a remote binder in a MuteReasonProxy. O3 dispatches incoming
 * transaction codes 1 and 2.
 */
package ads.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.k5;

public final class MuteReasonStub extends k5 implements MuteReason{

	public final String reasonId;
	public final String reasonText;
	
	@Override
	public final String getReasonId() {
		return reasonId;
	}
	@Override
	public final String getReasonText() {
		return reasonText;
	}
	
	public static MuteReason asInterface(final IBinder paramIBinder)
	 {
	   // A null binder yields null rather than a proxy.
	   if (paramIBinder == null) {
	     return null;
	   }
	   // queryLocalInterface finds an object only when the binder lives in this process, which
	   // avoids a parcel round trip.
	   IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
	   if ((localIInterface instanceof MuteReason)) {
	     return (MuteReason)localIInterface;
	   }
	   return new MuteReasonProxy(paramIBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 3);
	 }
	
	
	public MuteReasonStub(final String reasonId, final String reasonText) {
		// Passes the same descriptor string that asInterface queries.
		super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
		this.reasonId = reasonId;
		this.reasonText = reasonText;
	}
	
	@Override
	public final boolean O3(int paramInt, Parcel paramParcel1, Parcel paramParcel2) {
		if (paramInt != 1) {
			if (paramInt != 2) {
				return false;
			}
			paramParcel2.writeNoException();
			paramParcel2.writeString(this.reasonText);
		}
		else {
			paramParcel2.writeNoException();
			paramParcel2.writeString(this.reasonId);
		}
		return true;
	}

	

}
