/*
 * Hosts five pages in a ViewPager with a matching action-bar tab for each: broadband, content,
 * Wi-Fi deadspots, delay and privacy policy. onPageSelected and onTabSelected keep the tab and the
 * page in step. The activity is also the shared store for test results: fragments push speeds,
 * delays and sample lists through setters, which turn the lists into graph DataPoint arrays for
 * the getters. The start buttons on all pages are switched by fixed index into the fragments
 * vector. The pause time is saved to preferences, and a resume more than two minutes later
 * restarts the app at EnteranceActivity.
 */
package net.torrerio.wifideadspot;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.dispatch.DispatchTask;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.jjoe64.graphview.series.DataPoint;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar.Tab;
import androidx.appcompat.app.WindowDecorActionBar.TabImpl;
import androidx.appcompat.app.ActionBar.TabListener;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import net.torrerio.sdk.LicenseException;
import net.torrerio.sdk.NetworkSpeedManager;
import net.torrerio.sdk.TorrerioOptions;
import net.torrerio.sdk.WebServiceEndpointException;
import net.torrerio.sdk.core.api.Torrerio;
import net.torrerio.sdk.core.api.TorrerioConfig;
import net.torrerio.sdk.core.api.TorrerioCore;
import net.torrerio.sdk.hybrid_applist.AppListVSkor;
import net.torrerio.sdk.hybrid_bluetooth.BLVSkor;
import net.torrerio.sdk.hybrid_core.VlxHybrid;
import net.torrerio.sdk.hybrid_core.VlxHybridOptions;
import net.torrerio.sdk.hybrid_core.VlxVScore;
import net.torrerio.sdk.hybrid_core.VlxVSkor;

public class MainActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, TabListener {

    // Data usage title
    public static final String DATA_USAGE_TITLE = "DATA USAGE PERMISSION";

    // Data usage message
    public static final String DATA_USAGE_MESSAGE = "Wifi-Deadspot collects and processes data usage, location, " +
            "and installed application information. This data is used to enable the services " +
            "provided by the app. Users are informed that they can revoke permission levels " +
            "at any time through the settings menu of the app.";

    /**
     * Static so fragments and the static helpers can reach the pager; it is assigned in onCreate
     * and is null until then.
     */
    public static CustomViewPager pager;
    /**
     * While true, onBackPressed drops the back key. It starts false and is static, so every
     * instance of the activity shares one value.
     */
    public static AtomicBoolean isBackPressable = new AtomicBoolean(false);
    /**
     * Test-type codes compared in enableOtherTests; those methods also accept the bare values 3
     * and 4.
     */
    public static final int PAGE_POSITION_WIFI = 0;
    public static final int PAGE_POSITION_BROADBAND = 1;
    public static final int PAGE_POSITION_DELAY = 2;

    /**
     * Pages in tab order: 0 broadband, 1 content, 2 Wi-Fi, 3 delay, 4 privacy policy.
     * enableOtherTests and disableOtherTests cast each element by these indexes, so changing the
     * order breaks those casts.
     */
    private Vector fragments;
    private boolean isPassedThroughOnCreate;

    private static final String TAG = "MainActivity";

    /**
     * While true, tapping a tab does not move the pager and swiping is disabled; it is changed
     * through setTestingMode.
     */
    boolean isTestingMode = false;

    private String wifiStatusTxt = "";
    private String broadbandStatusText = "";

    //Broadband Speed Test Data
    private double uploadSpeed;
    private double downloadSpeed;
    /**
     * Graph series built by setUploadData and setDownloadData, with x as the 1-based sample
     * number.
     */
    private DataPoint[] uploadData;
    private DataPoint[] downloadData;

    //WiFi Speed Test Data
    private double wifiSpeed;
    private DataPoint[] wifiSpeedData;
    public static final int NUM_VERTICAL_LABELS = 10;
    public static final int NUM_HORIZONTAL_LABELS = 10;

    //Ping Test Data
    private ArrayList gatewayDelayData;
    private ArrayList broadbandDelayData;
    private ArrayList ispDelayData;

    private double wifiDelay;
    private double gatewayDelay;
    private double hostDelay;
    private double ispDelay;

    private DataPoint[] pingDataGateway;
    private DataPoint[] pingDataBroadband;
    private DataPoint[] pingDataIsp;

    //Additional Test Data
    private int wifiStatus;
    private int broadbandStatus;

    //GW Connection Data
    private String host = "";
    private String gateway = "";
    private String isp;

    private NetworkSpeedManager speedManager;
    /**
     * A random whole number from 0 to 99999 as text, picked once per activity instance and passed
     * to the core SDK config as the customer id.
     */
    private String customerId = String.valueOf((int) (Math.random() * 100000));
    private final static int REQUEST_CODE_REQUIRED_PERMISSIONS = 1;

    private boolean isBound = false;

    /**
     * Builds the runtime permission list for the running API level. Location is always included,
     * Android 12 adds the two Bluetooth permissions, and Android 13 and later also adds
     * notifications. It then schedules the delayed DispatchTask and asks only when at least one
     * permission is missing.
     */
    private void askPermissions() {

        ArrayList<String> strings = new ArrayList<>();
        strings.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        strings.add(Manifest.permission.ACCESS_FINE_LOCATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            strings.add(Manifest.permission.POST_NOTIFICATIONS);
            strings.add(Manifest.permission.BLUETOOTH_SCAN);
            strings.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            strings.add(Manifest.permission.BLUETOOTH_SCAN);
            strings.add(Manifest.permission.BLUETOOTH_CONNECT);
        }

        // Delayed startup task on the main thread
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(21, this), 7000);
        String[] permissions = strings.toArray(new String[0]);
        if (!hasPermissions(getApplicationContext(), permissions)) {
            // The whole list is requested, including permissions already granted; the user's
            // answer arrives asynchronously and onCreate does not wait for it.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_REQUIRED_PERMISSIONS);
        }

    }

    /**
     * Returns false at the first permission that is not granted. A null context, a null array or
     * an empty array all return true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void initNetworkSpeedManager() {
        this.speedManager = new NetworkSpeedManager();
        // The settings-download callback goes to MainActivity$2, so nothing follows when the
        // download finishes.
        this.speedManager.initNetworkTest(this, new MainActivity$2(this));
    }

    /**
     * Reads the device id before and after initialize and logs both, so the log shows whether
     * initialize changed it. If the first read has no data, its error message is logged instead;
     * the second read has no such fallback and may log null.
     */
    private void initTorrerioCore(Context context) {

        TorrerioCore torrerioCore = Torrerio.getInstance();
        String deviceID = (String) torrerioCore.getDeviceId().getData();
        if (deviceID == null) {
            deviceID = torrerioCore.getDeviceId().getErrorMessage();
        }
        Log.i("InitTorrerioCore", "First deviceId: " + deviceID);

        torrerioCore.initialize(new TorrerioConfig.Builder()
                .context(context)
                .licenceKey("YOUR_LICENSE_KEY")
                .customerId(customerId)
                .build());
        deviceID = (String) torrerioCore.getDeviceId().getData();
        Log.i("InitTorrerioCore", "Second deviceId: " + deviceID);

    }

    /**
     * Summary: Create Tab bar items
     * Parameters: None
     * Returns: None
     */
    private void createTabBar() {
        // Tabs are added in the same order as the fragments vector, so tab position i selects page
        // i in onTabSelected. Nothing is added when there is no support action bar.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            Tab firstTab = actionBar.newTab();
            firstTab.setText(R.string.broadbandspeed);
            firstTab.setTabListener(this);
            actionBar.addTab((TabImpl) firstTab);

            Tab secondTab = actionBar.newTab();
            secondTab.setText(R.string.contentspeed);
            secondTab.setTabListener(this);
            actionBar.addTab((TabImpl) secondTab);

            Tab thirdTab = actionBar.newTab();
            thirdTab.setText(R.string.sticky_wifi_deadspots);
            thirdTab.setTabListener(this);
            actionBar.addTab((TabImpl) thirdTab);

            Tab forthTab = actionBar.newTab();
            forthTab.setText(R.string.networkdelay);
            forthTab.setTabListener(this);
            actionBar.addTab((TabImpl) forthTab);

            Tab fifthTab = actionBar.newTab();
            fifthTab.setText(R.string.privacypolicy);
            fifthTab.setTabListener(this);
            actionBar.addTab((TabImpl) fifthTab);
        }
    }

    /**
     * Dispatcher for back button
     */
    public void onBackPressed() {
        // While isBackPressable is true the key press is dropped and the activity stays open.
        if (!MainActivity.isBackPressable.get()) {
            super.onBackPressed();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle paramBundle) {

        super.onCreate(paramBundle);

        setContentView(R.layout.main);

        // Uses the SDK's static device-id helper, which runs before initTorrerioCore at the end of
        // onCreate.
        Log.e("MainActivity","Device ID: " + net.torrerio.sdk.Torrerio.getDeviceId(this));

        this.fragments = new Vector();
        // The order of these adds fixes the page indexes used by the tabs, setCurrentPage and the
        // enable and disable methods.
        this.fragments.add(BroadbandFragment.instantiate(this, BroadbandFragment.class.getName()));
        this.fragments.add(ContentFragment.instantiate(this, ContentFragment.class.getName()));
        this.fragments.add(WiFiFragment.instantiate(this, WiFiFragment.class.getName()));
        this.fragments.add(DelayFragment.instantiate(this, DelayFragment.class.getName()));
        this.fragments.add(PrivacyPolicyFragment.instantiate(this, PrivacyPolicyFragment.class.getName()));
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(super.getSupportFragmentManager(), this.fragments);

        pager = findViewById(R.id.viewpager);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(this);
        // A limit of 4 with five pages keeps every page's fragment alive once it is created, so
        // offscreen pages keep their state and stay attached for the start-button calls.
        pager.setOffscreenPageLimit(4);
        // Switches the action bar to tab navigation before createTabBar adds the tabs, so they
        // show as a tab strip.
        this.createActionBar();
        this.createTabBar();

        this.isPassedThroughOnCreate = true;
        // A fresh start comes from the splash; a restored activity keeps its last pause time.
        if (paramBundle == null) {
            saveOnCreateTime();
        }
        // The prompt appears only on first launch. The flag is written straight after the dialog
        // is shown, so it is not shown again even if the user never answers.
        SharedPreferences prefs = getSharedPreferences("FILE_INIT", Context.MODE_PRIVATE);
        boolean show = prefs.getBoolean("isPromtShown", false);
        if (!show) {
            promptToShowHelpVideo();
            prefs.edit().putBoolean("isPromtShown", true).commit();
        }

        initNetworkSpeedManager();

        askPermissions();

        // Runs after the permission request has been issued; because that request is asynchronous,
        // initialization does not wait for the user's choice.
        initTorrerioCore(this.getApplicationContext());
    }

    private void promptToShowHelpVideo() {
        // Yes plays the video through MainActivity$4; No only dismisses through MainActivity$3.
        new AlertDialog.Builder(this).setMessage(R.string.show_intro_message)
                .setPositiveButton(android.R.string.yes, new MainActivity$4(this))
                .setNegativeButton(android.R.string.no, new MainActivity$3(this)).show();
    }

    private void createActionBar() {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // If the layout has a view with android.R.id.home, that view and its parent are hidden as
        // well.
        View localView = findViewById(android.R.id.home);
        if (localView != null) {
            if (localView.getParent() != null) {
                ((View) localView.getParent()).setVisibility(View.GONE);
            }
            localView.setVisibility(View.GONE);
        }

        // Sets the private ViewConfiguration flag through reflection so the device reports no
        // hardware menu key and the overflow menu shows in the action bar. Any exception, such as
        // the field not existing, is ignored and the default menu behaviour stays.
        try
        {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null)
            {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        }
        catch (Exception ex)
        {
            // Ignore
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        // Adds the more_menu items that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.more_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stores the current time so a later resume can measure how long the app was away.
        saveOnCreateTime();
    }

    /**
     * Stores the current time under create_time in FILE_ON_CREATE. It is called on a fresh
     * onCreate, on every onPause and on onDestroy, and getLastOnCreateTime reads it back. commit
     * writes synchronously.
     */
    private void saveOnCreateTime() {
        SharedPreferences prefs = getSharedPreferences("FILE_ON_CREATE", Context.MODE_PRIVATE);
        prefs.edit().putLong("create_time", System.currentTimeMillis()).commit();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Every item, including unknown ids, is reported as handled because the method always
        // returns true.
        switch (menuItem.getItemId())
        {
            case R.id.showVideo:
                playHelpVideo();
                break;
            case R.id.exit:
                finish();
                break;
            case R.id.aboutItem:
                Intent intent = new Intent(this, InfoActivity.class);
                startActivity(intent);
                // Zero animation ids open InfoActivity with no transition animation.
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
        return true;
    }

    public void onPageScrollStateChanged(int arg0) {

    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    public void onPageSelected(int position) {
        ActionBar localActionBar = getSupportActionBar();
        // Keeps the selected tab in step when the user swipes; selecting the tab calls
        // onTabSelected, which sets the pager to the page it already shows.
        localActionBar.setSelectedNavigationItem(position);
    }

    @Override
    public void onTabReselected(Tab tab, FragmentTransaction transaction) {

    }

    @Override
    public void onTabSelected(Tab tab, FragmentTransaction transaction) {
        // In testing mode the tab highlight still moves, but the pager stays on the running test's
        // page.
        if(!isTestingMode) {
            pager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(Tab tab, FragmentTransaction transaction) {

    }


    public void disableTabs()
    {

    }

    public void enableTabs()
    {

    }

    @Override
    public void onPause() {

        super.onPause();
        // Saving at every pause is what onResume compares against, so short interruptions such as
        // a rotation do not cause a restart.
        saveOnCreateTime();
    }

    /**
     * Returns whether the Wi-Fi network is connected, using the per-type NetworkInfo query of
     * ConnectivityManager.
     */
    public boolean isConnectedToWifi() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return mWifi.isConnected();
    }

    private long getLastOnCreateTime()
    {
        SharedPreferences prefs = getSharedPreferences("FILE_ON_CREATE", Context.MODE_PRIVATE);
        // Falls back to the current time when nothing is stored, so a missing entry gives an
        // elapsed time near zero and no restart.
        return prefs.getLong("create_time", System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a pause saved at 0 ms and a resume at 121000 ms gives 121000 > 120000, so
        // EnteranceActivity starts and this activity finishes. A gap of exactly 120000 ms keeps
        // the app where it is.
        if(System.currentTimeMillis() - this.getLastOnCreateTime() > 120 * 1000) {
            startActivity(new Intent(this, EnteranceActivity.class));
            finish();
        }
    }

    /**
     * For any test type from 0 to 4, re-enables the start button on every page, the privacy page
     * included; other values do nothing.
     */
    public void enableOtherTests(int testType)
    {
        if(testType == PAGE_POSITION_BROADBAND || testType == PAGE_POSITION_WIFI || testType == PAGE_POSITION_DELAY || testType ==  3 || testType == 4)
        {
            // Only pages attached to an activity are touched, so fragments that have not been
            // created or are detached are skipped.
            if (((Fragment) this.fragments.get(0)).getActivity() != null
                    && ((Fragment) this.fragments.get(0)).isAdded()) {
                ((BroadbandFragment) this.fragments .get(0)).enableStartButton();
            }
            if (((Fragment) this.fragments.get(1)).getActivity() != null
                    && ((Fragment) this.fragments.get(1)).isAdded()) {
                ((ContentFragment) this.fragments .get(1)).enableStartButton();
            }
            if (((Fragment) this.fragments.get(2)).getActivity() != null
                    && ((Fragment) this.fragments.get(2)).isAdded()) {
                ((WiFiFragment) this.fragments .get(2)).enableStartButton();
            }
            if (((Fragment) this.fragments.get(3)).getActivity() != null
                    && ((Fragment) this.fragments.get(3)).isAdded()) {
                ((DelayFragment) this.fragments .get(3)).enableStartButton();
            }
            if (((Fragment) this.fragments.get(4)).getActivity() != null
                    && ((Fragment) this.fragments.get(4)).isAdded()) {
                ((PrivacyPolicyFragment) this.fragments .get(4)).enableStartButton();
            }
        }
    }

    /**
     * Disables the start buttons of every attached page except the one at index testType. For
     * example, type 2 skips index 2, the Wi-Fi page, and disables 0, 1, 3 and 4. Values outside 0
     * to 4 do nothing.
     */
    public void disableOtherTests(int testType)
    {
        if(testType == 4)
        {
            // As in enableOtherTests, pages not attached to an activity are skipped.
            if (((Fragment) this.fragments.get(0)).getActivity() != null
                    && ((Fragment) this.fragments.get(0)).isAdded()) {
                ((BroadbandFragment) this.fragments .get(0)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(1)).getActivity() != null
                    && ((Fragment) this.fragments.get(1)).isAdded()) {
                ((ContentFragment) this.fragments .get(1)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(2)).getActivity() != null
                    && ((Fragment) this.fragments.get(2)).isAdded()) {
                ((WiFiFragment) this.fragments .get(2)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(3)).getActivity() != null
                    && ((Fragment) this.fragments.get(3)).isAdded()) {
                ((DelayFragment) this.fragments .get(3)).disableStartButton();
            }

        }
        else if(testType == 3)
        {
            if (((Fragment) this.fragments.get(0)).getActivity() != null
                    && ((Fragment) this.fragments.get(0)).isAdded()) {
                ((BroadbandFragment) this.fragments .get(0)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(1)).getActivity() != null
                    && ((Fragment) this.fragments.get(1)).isAdded()) {
                ((ContentFragment) this.fragments .get(1)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(2)).getActivity() != null
                    && ((Fragment) this.fragments.get(2)).isAdded()) {
                ((WiFiFragment) this.fragments .get(2)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(4)).getActivity() != null
                    && ((Fragment) this.fragments.get(4)).isAdded()) {
                ((PrivacyPolicyFragment) this.fragments .get(4)).disableStartButton();
            }
        }
        else if(testType == 2)
        {
            if (((Fragment) this.fragments.get(0)).getActivity() != null
                    && ((Fragment) this.fragments.get(0)).isAdded()) {
                ((BroadbandFragment) this.fragments .get(0)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(1)).getActivity() != null
                    && ((Fragment) this.fragments.get(1)).isAdded()) {
                ((ContentFragment) this.fragments .get(1)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(3)).getActivity() != null
                    && ((Fragment) this.fragments.get(3)).isAdded()) {
                ((DelayFragment) this.fragments .get(3)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(4)).getActivity() != null
                    && ((Fragment) this.fragments.get(4)).isAdded()) {
                ((PrivacyPolicyFragment) this.fragments .get(4)).disableStartButton();
            }
        }

        else if(testType == 1)
        {
            if (((Fragment) this.fragments.get(0)).getActivity() != null
                    && ((Fragment) this.fragments.get(0)).isAdded()) {
                ((BroadbandFragment) this.fragments .get(0)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(2)).getActivity() != null
                    && ((Fragment) this.fragments.get(2)).isAdded()) {
                ((WiFiFragment) this.fragments .get(2)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(3)).getActivity() != null
                    && ((Fragment) this.fragments.get(3)).isAdded()) {
                ((DelayFragment) this.fragments .get(3)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(4)).getActivity() != null
                    && ((Fragment) this.fragments.get(4)).isAdded()) {
                ((PrivacyPolicyFragment) this.fragments .get(4)).disableStartButton();
            }
        }
        else if(testType == 0)
        {
            if (((Fragment) this.fragments.get(1)).getActivity() != null
                    && ((Fragment) this.fragments.get(1)).isAdded()) {
                ((ContentFragment) this.fragments .get(1)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(2)).getActivity() != null
                    && ((Fragment) this.fragments.get(2)).isAdded()) {
                ((WiFiFragment) this.fragments .get(2)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(3)).getActivity() != null
                    && ((Fragment) this.fragments.get(3)).isAdded()) {
                ((DelayFragment) this.fragments .get(3)).disableStartButton();
            }
            if (((Fragment) this.fragments.get(4)).getActivity() != null
                    && ((Fragment) this.fragments.get(4)).isAdded()) {
                ((PrivacyPolicyFragment) this.fragments .get(4)).disableStartButton();
            }
        }
    }

    public void refreshWifiTestResult()
    {

    }

    public void refreshPingResult()
    {

    }

    public void refreshOverallFragment()
    {

    }

    public void showContentTestFragment() {
        // Index 1 is ContentFragment in the order set in onCreate.
        setCurrentPage(1);
    }



    private void enableStrictMode() {
        // Turns on every VM-policy check; any violation is logged and then ends the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .penaltyDeath()
                .build());
    }

    /**
     * Builds the hybrid options from the chained score object and initializes the VlxHybrid
     * singleton; runTorrerioService calls it only after the SDK initialize call returns without
     * throwing.
     */
    private void setHybridCore() {
        Log.e("MainActivity", "in setHybridCore()");
        // Each score object wraps the previous one. Only the outermost, torrerioDeviceBT, is
        // passed to the options.
        VlxVSkor appList = VlxVSkor.getInstance();
        AppListVSkor appListDeadspot = AppListVSkor.getInstance(appList);
        VlxVScore torrerioDeviceBT = BLVSkor.getInstance(appListDeadspot);
        VlxHybridOptions options = new VlxHybridOptions.Builder()
                .context(getApplicationContext())
                .licenceKey("YOUR_LICENSE_KEY")
                .addVSkorApi(torrerioDeviceBT)
                .build();
        VlxHybrid.getInstance().initialize(options);

        Log.e("MainActivity", "TorrerioHybrid.initialize() is called...");
    }

    /**
     * pager must already be set by onCreate. Switching swiping off with the flag keeps the user on
     * the running test's page.
     */
    public void setTestingMode(boolean testingMode) {

        isTestingMode = testingMode;
        pager.setPagingEnabled(!isTestingMode);
    }

    public void setWifiDelay(double delay) {
        this.wifiDelay = delay;
    }

    public double getWifiDelay() {
        return wifiDelay;
    }

    /**
     * Builds Wi-Fi graph points by pairing xval[i] with yval[i], so yval must be at least as long
     * as xval. On a comma-decimal locale each value is rounded to two places by formatting it,
     * replacing the comma with a dot and parsing it back; for example 3.14159 becomes "3,14" and
     * then 3.14. Otherwise the values are stored unrounded.
     */
    public void setWifiSpeedData(double[] quality2_xval, double[] quality2_yval) {

        wifiSpeedData = new DataPoint[quality2_xval.length];

        DecimalFormat df = new DecimalFormat("#.##");
        // The DecimalFormat uses the default locale, so the device locale decides which path the
        // loop takes.
        boolean isCommaDecimalSeperator = df.getDecimalFormatSymbols().getDecimalSeparator() == ',';

        for(int i = 0; i < quality2_xval.length; i++) {
            if (isCommaDecimalSeperator) {
                // The text round trip needs the dot because Double.parseDouble accepts only a dot
                // as the decimal separator.
                wifiSpeedData[i] = new DataPoint(Double.parseDouble(df.format(quality2_xval[i]).replace(',', '.'))
                        , Double.parseDouble(df.format(quality2_yval[i]).replace(',', '.')));
            } else {
                wifiSpeedData[i] = new DataPoint(quality2_xval[i], quality2_yval[i]);
            }
        }
    }

    public DataPoint[] getWifiSpeedData()
    {
        return wifiSpeedData;
    }

    public void setWifiSpeedData(DataPoint[] graphData)
    {
        // A null input becomes an empty array, so getWifiSpeedData returns non-null after this
        // overload has run.
        if(graphData == null)
            wifiSpeedData = new DataPoint[0];
        else
            wifiSpeedData = graphData;
    }

    public double getWifiSpeed()
    {
        return wifiSpeed;
    }

    public void setWifiSpeed(double speed)
    {
        wifiSpeed = speed;
    }

    public String getWifiStatusTxt()
    {
        return wifiStatusTxt;
    }

    public void setWifiStatusTxt(String status)
    {
        wifiStatusTxt = status;
    }

    public int getWifiStatus()
    {
        return wifiStatus;
    }

    public void setWifiStatus(int status)
    {
        wifiStatus = status;
    }

    public String getBroadbandStatusText()
    {
        return broadbandStatusText;
    }

    public void setBroadbandStatusText(String status)
    {
        broadbandStatusText = status;
    }

    public int getBroadbandStatus()
    {
        return broadbandStatus;
    }

    public void setBroadbandStatus(int status)
    {
        broadbandStatus = status;
    }

    public void setCurrentPage(int pageNumber)
    {
        pager.setCurrentItem(pageNumber);
    }

    /**
     * Builds download points with x starting at 1 and applies the same two-place rounding as
     * setWifiSpeedData on comma locales; for example [12.3456, 8.0] gives (1, 12.35) and (2, 8.0).
     * A null list throws.
     */
    public void setDownloadData(ArrayList<Double> downloadData)
    {
        this.downloadData = new DataPoint[downloadData.size()];

        DecimalFormat df = new DecimalFormat("#.##");
        boolean isCommaDecimalSeperator = df.getDecimalFormatSymbols().getDecimalSeparator() == ',';

        for(int i=0 ; i<downloadData.size() ; i++) {
            if (isCommaDecimalSeperator) {
                this.downloadData[i] = new DataPoint(i + 1, Double.parseDouble(df.format(downloadData.get(i)).replace(',', '.')));
            } else {
                this.downloadData[i] = new DataPoint(i + 1, downloadData.get(i));
            }
        }
    }

    /**
     * Same construction as setDownloadData, for the upload samples.
     */
    public void setUploadData(ArrayList<Double> uploadData)
    {
        this.uploadData = new DataPoint[uploadData.size()];

        DecimalFormat df = new DecimalFormat("#.##");
        boolean isCommaDecimalSeperator = df.getDecimalFormatSymbols().getDecimalSeparator() == ',';

        for(int i=0 ; i<uploadData.size() ; i++) {
            if (isCommaDecimalSeperator) {
                this.uploadData[i] = new DataPoint(i + 1, Double.parseDouble(df.format(uploadData.get(i)).replace(',', '.')));
            } else {
                this.uploadData[i] = new DataPoint(i + 1, uploadData.get(i));
            }
        }
    }

    public DataPoint[] getDownloadData()
    {
        return downloadData;
    }

    public DataPoint[] getUploadData()
    {
        // An empty array is returned as null, so callers cannot tell no samples from no test;
        // getDownloadData returns its array as stored.
        return uploadData != null && uploadData.length > 0 ? uploadData : null;
    }

    public DataPoint[] getPingDataGateway()
    {
        return pingDataGateway;
    }

    public DataPoint[] getPingDataBroadband()
    {
        return pingDataBroadband;
    }

    public DataPoint[] getPingDataIsp()
    {
        return pingDataIsp;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getGateway() {
        return gateway;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public String getIsp() {
        return isp;
    }

    public double getDownloadSpeed()
    {
        return downloadSpeed;
    }

    public void setDownloadSpeed(double downloadSpeed)
    {
        this.downloadSpeed = downloadSpeed;
    }

    public double getUploadSpeed()
    {
        return uploadSpeed;
    }

    public void setUploadSpeed(double uploadSpeed)
    {
        this.uploadSpeed = uploadSpeed;
    }

    public double getHostDelay() {
        return hostDelay;
    }

    public void setHostDelay(double delay) {
        this.hostDelay = delay;
    }

    public void setGatewayDelay(double delay) {
        this.gatewayDelay = delay;
    }

    public double getGatewayDelay() {
        return gatewayDelay;
    }

    /**
     * Keeps the raw list and builds points with x from 1. Each element is cast to double, so the
     * list must hold Double values or a ClassCastException is thrown; a null list throws as well.
     */
    public void setGatewayDelayData(ArrayList delayData) {
        this.gatewayDelayData = delayData;
        pingDataGateway = new DataPoint[delayData.size()];
        for(int i = 0; i < delayData.size(); i++) {
            pingDataGateway[i] = new DataPoint(i+1, (double) delayData.get(i));
        }
    }

    public ArrayList getGatewayDelayData() {
        return gatewayDelayData;
    }

    /**
     * Same conversion as setGatewayDelayData, for the broadband delay samples.
     */
    public void setBroadbandDelayData(ArrayList delayData) {
        this.broadbandDelayData = delayData;
        pingDataBroadband = new DataPoint[delayData.size()];
        for(int i = 0; i < delayData.size(); i++) {
            pingDataBroadband[i] = new DataPoint(i+1, (double) delayData.get(i));
        }
    }

    public ArrayList getBroadbandDelayData() {
        return broadbandDelayData;
    }

    public void setISPDelay(double delay) {
        this.ispDelay = delay;
    }

    public double getIspDelay() {
        return ispDelay;
    }

    /**
     * Same conversion as setGatewayDelayData, for the ISP delay samples.
     */
    public void setIspDelayData(ArrayList delayData) {
        this.ispDelayData = delayData;
        pingDataIsp = new DataPoint[delayData.size()];
        for(int i = 0; i < delayData.size(); i++) {
            pingDataIsp[i] = new DataPoint(i+1, (double) delayData.get(i));
        }
    }

    public ArrayList getIspDelayData() {
        return ispDelayData;
    }


    public void showNoWifiWarning()
    {
        // The dialog has a message and no buttons, so the user closes it with back or by tapping
        // outside it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getString(R.string.no_wifi_message));
        builder.show();
    }

    /**
     * Static bridge that lets MainActivity$4 reach the private playHelpVideo.
     */
    public static void showHelpVideo(MainActivity activity) {
        activity.playHelpVideo();
    }

    /**
     * Opens the help-video URL from resources in an external player as video/mp4.
     */
    private void playHelpVideo() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Adds the current time as a t query parameter, so each launch uses a distinct URI.
            intent.setDataAndType(
                    Uri.parse(getString(R.string.help_video)).buildUpon()
                            .appendQueryParameter("t", String.valueOf(System.currentTimeMillis())).build(),
                    "video/mp4");
            startActivity(intent);
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), getString(R.string.video_player_not_found_toast), Toast.LENGTH_LONG).show();
            Log.e(TAG, "Video player is not installed on device ", ex);
        }

        catch (SecurityException ex1)
        {
            Log.e(TAG, "Security Exception in playHelpVideo", ex1);
        }
        catch (Exception e) {
            Log.e(TAG, "PlayHelpVideo exception : ", e);
        }
    }

    /**
     * Static entry so other classes can start the private runTorrerioService.
     */
    public static void startTorrerioService(MainActivity activity) {

        activity.runTorrerioService();
    }

    /**
     * Initializes the SDK with the data-usage dialog title and message and the MainActivity$1
     * listener, then sets up the hybrid core. A license or endpoint exception only prints a stack
     * trace.
     */
    private void runTorrerioService()
    {
        try {
            net.torrerio.sdk.Torrerio.initialize(
                    new TorrerioOptions.Builder(getApplicationContext())
                            .setPriority(8)
                            .setLicenseKey("YOUR_LICENSE_KEY")
                            .setWebServiceEndpoint()
                            .setNumberOfDelays(0)
                            .setDialogTitle(DATA_USAGE_TITLE)
                            .setDialogMessage(DATA_USAGE_MESSAGE)
                            .setListener(new MainActivity$1(this))
                            .build());

            // Inside the try, so a LicenseException or WebServiceEndpointException from initialize
            // skips hybrid setup.
            this.setHybridCore();
        }
        catch (LicenseException e) {
            e.printStackTrace();
        }
        catch (WebServiceEndpointException e){
            e.printStackTrace();
        }
    }
}
