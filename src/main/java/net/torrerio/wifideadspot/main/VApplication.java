/*
 * Sets up process-wide state at app start: multidex, Torrerio lifecycle hooks inside the Torrerio
 * process, Firebase crash and analytics collection, and a default list of three test hosts. The
 * host list is shared through getTestHosts and setTestHosts and may later be replaced by
 * onSettingsDownloaded, which rebuilds it from downloaded settings only while Wi-Fi is connected.
 * The NetworkSpeedManager is created lazily on the first getSpeedManager call, or again whenever
 * initNetworkTest is called.
 */
package net.torrerio.wifideadspot.main;

import com.google.firebase.FirebaseApp;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.multidex.MultiDex;

import java.util.ArrayList;
import java.util.List;

import net.torrerio.sdk.NetworkSpeedManager;
import net.torrerio.sdk.SettingsDownloadListener;
import net.torrerio.sdk.Torrerio;
import net.torrerio.wifideadspot.R;
import net.torrerio.wifideadspot.data.Host;

import org.json.JSONArray;
import org.json.JSONException;

public class VApplication extends Application {

    private NetworkSpeedManager speedManager;
    private ArrayList testHosts;
    /**
     * Starts empty and is replaced by FirebaseApp.getApps in checkIfDefaultAppSet, so its content
     * depends on whether that check has run.
     */
    private List firebaseApps = new ArrayList();

    private void checkIfDefaultAppSet() {
        getApplicationContext();
        firebaseApps = FirebaseApp.getApps(this);

        // Logs whether each registered Firebase app is the default one.
        for (int i=0; i<firebaseApps.size(); i++) {
            FirebaseApp firebaseApp = (FirebaseApp) firebaseApps.get(i);
            Log.e("VApplication", "Loop: \n");
            Log.e("VApplication", "Is default: " + firebaseApp.isDefaultApp());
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
   * Builds the fixed default list: three hosts with their own titles and icons but the same video
   * URL, replacing any earlier list.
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
        // MultiDex.install needs the base context, so it must follow super.attachBaseContext.
        super.attachBaseContext(base);
        // Installs the secondary dex files unless the VM supports multidex itself
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("VApplication", "onCreate");
        // Before the check, firebaseApps is still the empty list from the field initializer; after
        // checkIfDefaultAppSet it holds the apps reported by Firebase.
        Log.e("VApplication", "Before checkTorrerioRunning: \n" + firebaseApps);
        checkTorrerioRunning();
        checkIfDefaultAppSet();
        Log.e("VApplication", "After checkTorrerioRunning: \n" + firebaseApps);

        // The test hosts are set here on every process start, so getTestHosts returns this default
        // list until onSettingsDownloaded replaces it.
        setContentTestHosts();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);
        // Enables analytics collection
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Boolean enabled = Boolean.TRUE;
        analytics.setAnalyticsCollectionEnabled(enabled);

        try {
            // Loads and initializes the AsyncTask class during startup; any Throwable, including a
            // missing class, is swallowed.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
            // ignored
        }
    }

    /**
     * A null array means the download failed and shows a long toast while keeping the current
     * hosts; a non-null array rebuilds the list only when Wi-Fi is connected, otherwise it is
     * dropped.
     */
    public void onSettingsDownloaded(JSONArray hosts) {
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
        // Reports only the Wi-Fi network's state, so a device online through mobile data alone
        // gets false.
        return mWifi.isConnected();
    }

    public NetworkSpeedManager getSpeedManager() {
        // Creates the manager on first use; later calls return the same instance until
        // initNetworkTest replaces it.
        if(null == speedManager){
            initNetworkTest();
        }
        return speedManager;
    }

    public void initNetworkTest(){
        speedManager = new NetworkSpeedManager();
        // The listener body is empty, so finishing the settings download through this path does
        // not touch the host list.
        speedManager.initNetworkTest(getBaseContext(), new SettingsDownloadListener() {
            @Override
            public void onSettingsDownloaded() {

            }
        });
    }

    private void setContentTestHosts(JSONArray testHostsData) {
        // Null input leaves the current list unchanged, and empty input sets an empty list. Each
        // entry read by getJSONObject(i) without JSONException adds the same three hosts, so 2
        // entries give 6 hosts.
        if (testHostsData != null) {
            ArrayList testHosts = new ArrayList();
            for (int i = 0; i < testHostsData.length(); i++) {
                try {
                    testHostsData.getJSONObject(i);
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

    /**
     * Returns the stored list itself, so changes made by the caller show up in later calls.
     */
    public ArrayList getTestHosts() {
        return testHosts;
    }

    public void setTestHosts(ArrayList testHosts) {
        this.testHosts = testHosts;
    }
}
