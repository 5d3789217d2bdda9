/*
 * Binder interface for a remote ad service, with lifecycle and connection calls, callback
 * registration and an error-code setter.
 */
package ads.ipc;

import android.os.IInterface;

public interface AdService extends IInterface{ 
	
	void start();
	void stop();
	void pause();
	void resume();
	void release();
	void connect();
	void disconnect();
	void registerCallback(final CallbackData callback);
	void setErrorCode(final int errorCode);
	
}
