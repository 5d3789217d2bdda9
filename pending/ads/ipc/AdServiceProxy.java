/*
 * Client-side proxy that turns AdServiceCallbacks calls into binder transactions through
 * RemoteProxy. signalReady sends code 1 with nothing added to the request parcel. sendCallback
 * passes the parcel and callback data to l5.c and then sends code 2.
 */
package ads.ipc;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.l5;

import ipc.RemoteProxy;

public final class AdServiceProxy extends RemoteProxy implements AdServiceCallbacks { 
 

	@Override
	public final void signalReady() { 
		transactAndRecycle(obtainRequestParcel(), 1);
	} 
	
	@Override
	public final void sendCallback(final CallbackData callbackData) {
		final Parcel parcel = obtainRequestParcel();
		 
		l5.c(parcel, callbackData);
		transactAndRecycle(parcel, 2);
	} 
	
	public AdServiceProxy(IBinder paramIBinder, String paramString, int paramInt) {
		super(paramIBinder, paramString, paramInt);
	} 

}
