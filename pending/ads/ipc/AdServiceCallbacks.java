/*
 * Binder interface through which the ad service returns callback data and signals readiness.
 */
package ads.ipc;

import android.os.IInterface;

public interface AdServiceCallbacks extends IInterface{ 
	
	void sendCallback(final CallbackData callback);
	void signalReady();
	
}
