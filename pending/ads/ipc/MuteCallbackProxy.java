/*
 * Client-side proxy for MuteCallback. notifyReason passes the request parcel and the MuteRequest
 * to l5.c, then sends transaction code 1 through RemoteProxy.
 */
package ads.ipc;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.l5;

import ipc.RemoteProxy;

public final class MuteCallbackProxy extends RemoteProxy implements MuteCallback {
	 
  public MuteCallbackProxy(IBinder paramIBinder, String paramString, int paramInt) {
    super(paramIBinder, paramString, paramInt);
  }
   
  @Override
  public final void notifyReason(final MuteRequest muteRequest)
  {
    Parcel localParcel = obtainRequestParcel();
    l5.c(localParcel, muteRequest);
    transactAndRecycle(localParcel, 1);
  }

  
}
