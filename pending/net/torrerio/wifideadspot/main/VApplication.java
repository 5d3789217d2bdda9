package net.torrerio.wifideadspot.main;

import R2.h;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.g0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import h0.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.torrerio.sdk.NetworkSpeedManager;
import net.torrerio.sdk.SettingsDownloadListener;
import net.torrerio.sdk.Torrerio;
import net.torrerio.wifideadspot.R;
import net.torrerio.wifideadspot.data.Host;

import org.json.JSONException;

/**
 * Holds the shared NetworkSpeedManager and the current list of content test hosts.
 */
public class VApplication extends Application {

    private NetworkSpeedManager speedManager;
    private ArrayList testHosts;
    private List firebaseApps = new ArrayList();

    /**
     * Only replaces firebaseApps and logs. The onCreate log lines print the list before and after
     * this call.
     */
    private void checkIfDefaultAppSet() {
        getApplicationContext();
        firebaseApps = h.c();

        for (int i=0; i<firebaseApps.size(); i++) {
            h firebaseApp = (h) firebaseApps.get(i);
            Log.e("VApplication", "Loop: \n");
            Log.e("VApplication", "Is default: " + firebaseApp.j());
        }
    }

    private void checkTorrerioRunning() {
        Log.e("VApplication", "********* checkingTorrerio ********");
        // Lifecycle callbacks are registered only inside the Torrerio process. Every other process
        // of the app skips them.
        if (Torrerio.isInTorrerioProcess(this)) {
            Log.e("VApplication", "In TorrerioProcess and Torrerio is running... \n");
            Torrerio.registerLifeCycleCallbacks(this);
        } else {
            Log.e("VApplication", "Not In TorrerioProcess ... \n");
        }
    }

  /**
   * Fallback of three hosts, all pointing at the same sample video. It is set on every start,
   * before any downloaded settings arrive.
   */
  private void setContentTestHosts() {
        ArrayList testHosts=new ArrayList();
        Host host = new Host();
        Host host2 = new Host();
        Host host3 = new Host();
        host.setIcon("https://static.example/wdspt/lgs/youtube.png");
        host.setTitle("youtube");
        host.setUrl("https://static.example/wdspt/lgs/sample_cropped.mp4");
        host2.setIcon("https://static.example/wdspt/lgs/instagram.png");
        host2.setTitle("Instagram");
        host2.setUrl("https://static.example/wdspt/lgs/sample_cropped.mp4");
        host3.setIcon("https://static.example/wdspt/lgs/facebook.png");
        host3.setTitle("Facebook");
        host3.setUrl("https://static.example/wdspt/lgs/sample_cropped.mp4");
        testHosts.add(host);
        testHosts.add(host2);
        testHosts.add(host3);
        setTestHosts(testHosts);
    }

    @Override
    public void attachBaseContext(Context base) {
        // super.attachBaseContext must run first, so that getApplicationInfo has a base context.
        super.attachBaseContext(base);
        // Installs the secondary dex files unless the VM supports multidex itself
        HashSet installed = a_2.a;
        Log.i("MultiDex", "Installing application");
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // A test context returns early, so "install done" is not logged.
                    return;
                }
                a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("VApplication", "onCreate");
        Log.e("VApplication", "Before checkTorrerioRunning: \n" + firebaseApps);
        checkTorrerioRunning();
        checkIfDefaultAppSet();
        Log.e("VApplication", "After checkTorrerioRunning: \n" + firebaseApps);

        setContentTestHosts();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Crash collection is switched on at every start.
        crashlytics.setCrashlyticsCollectionEnabled(true);
        // Enables analytics collection
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Boolean enabled = Boolean.TRUE;
        g0 measurement = analytics.a;
        measurement.b(new U_2(measurement, enabled, 0));

        try {
            // Forces android.os.AsyncTask to load here on the main thread. Any failure is ignored.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
            // ignored
        }
    }

    /**
     * Null means the settings download failed: a toast is shown and the host list is left as it
     * was. Non-null data replaces the list only while Wi-Fi is connected.
     */
    public void onSettingsDownloaded(org.json.a_2 hosts) {
        if(null == hosts){
            Toast.makeText(this,R.string.settings_download_error,Toast.LENGTH_LONG).show();
        }else{
            if(isConnectedToWifi()){
                setContentTestHosts(hosts);
            }
        }
    }

    public boolean isConnectedToWifi(){
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi.isConnected();
    }

    public NetworkSpeedManager getSpeedManager() {
        // The manager is created on first use and reused afterwards.
        if(null == speedManager){
            initNetworkTest();
        }
        return speedManager;
    }

    public void initNetworkTest(){
        speedManager = new NetworkSpeedManager();
        speedManager.initNetworkTest(getBaseContext(), new SettingsDownloadListener() {
            @Override
            public void onSettingsDownloaded() {

            }
        });
    }

    private void setContentTestHosts(org.json.a_2 testHostsData) {
        // Null input leaves the current list unchanged, and empty input sets an empty list. Each
        // entry read by i(i) without JSONException adds the same three hosts, so 2 entries give 6
        // hosts.
        if (testHostsData != null) {
            ArrayList testHosts = new ArrayList();
            for (int i = 0; i < testHostsData.a.size(); i++) {
                try {
                    testHostsData.i(i);
                    Host host = new Host();
                    Host host2 = new Host();
                    Host host3 = new Host();
                    host.setIcon("https://static.example/wdspt/lgs/youtube.png");
                    host.setTitle("youtube");
                    host.setUrl("https://static.example/wdspt/lgs/sample_cropped.mp4");
                    host2.setIcon("https://static.example/wdspt/lgs/instagram.png");
                    host2.setTitle("Instagram");
                    host2.setUrl("https://static.example/wdspt/lgs/sample_cropped.mp4");
                    host3.setIcon("https://static.example/wdspt/lgs/facebook.png");
                    host3.setTitle("Facebook");
                    host3.setUrl("https://static.example/wdspt/lgs/sample_cropped.mp4");
                    testHosts.add(host);
                    testHosts.add(host2);
                    testHosts.add(host3);

                } catch (JSONException e) {
                }

            }

            setTestHosts(testHosts);
        }
    }

    public ArrayList getTestHosts() {
        return testHosts;
    }

    /**
     * Replaces the reference, so holders of the previous list don't see the change.
     */
    public void setTestHosts(ArrayList testHosts) {
        this.testHosts = testHosts;
    }
}
