/*
 * Runs a delay (ping) test against the gateway, host and ISP through the SDK's
 * NetworkSpeedManager, and draws its progress and results on one card. onCreateView binds the
 * views, sizes and starts the three progress animations, and creates the manager. A Start tap then
 * needs Wi-Fi, a finished settings download and isAllowedToRun before startPingTest hands three
 * listeners to startDelayTest. Those listeners move the progress indicator from leg to leg, label
 * the endpoint addresses, colour each result line, and store the figures on MainActivity. The
 * click handlers and the callbacks share isAllowedToRun, isTesting and pingCount.
 */
package net.torrerio.wifideadspot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import net.torrerio.sdk.NetworkSpeedManager;
import net.torrerio.sdk.PING_TYPE;
import net.torrerio.sdk.PingIpListener;
import net.torrerio.sdk.PingResult;
import net.torrerio.sdk.PingTestPartResultListener;
import net.torrerio.sdk.PingTestResultListener;
import net.torrerio.sdk.SettingsDownloadListener;

public class DelayFragment extends Fragment {
    private TextView gatewayTextView, gatewayDelayTextView, hostTextView, hostDelayTextView, ispTextView, ispDelayTextView,
            tvIcon1, tvIcon2, tvIcon3, tvIcon4,
            tvIcon2Dummy, tvIcon3Dummy, tvIcon4Dummy,
            tvResultStatus1, tvResultStatus2, tvResultStatus3, tvResultDelay1, tvResultDelay2, tvResultDelay3;
    private ImageView ivResultProgress1, ivResultProgress2, ivResultProgress3;
    private SeekBar progress;
    private Button btnStart;
    private LinearLayout resultLayout, graphLayout, infoLayout;
    private RelativeLayout resultLine1, resultLine2, resultLine3;
    /**
     * isTesting is true from the start of a test until the tab is reset. isSettingsDownloaded only
     * becomes true in the SettingsDownloadListener callback, and the start click does nothing
     * until then.
     */
    private boolean isTesting, isSettingsDownloaded;

    private NetworkSpeedManager speedManager;
    /**
     * pingSampleCount is passed to startDelayTest as the sample count for each leg. It is also the
     * divisor that turns the running pingCount into the index of the leg being shown.
     */
    private int pingSampleCount = 5, pingCount;
    private static final String TAG = "DelayFragment";
    /**
     * This flag gates both start paths. disableStartButton clears it at the start of a test, and
     * enableStartButton sets it again. MainActivity may also call these methods while another test
     * runs.
     */
    private boolean isAllowedToRun = true;

    /**
     * Encodes the text as UTF-8 and gzips it into memory. The GZIP stream must be closed before
     * toByteArray, because closing writes the final block and trailer; reading the bytes earlier
     * would give an incomplete stream.
     */
    public static byte[] compress(String text) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        OutputStream out = new GZIPOutputStream(os);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return os.toByteArray();
    }

    /**
     * Replaces only the space character (0x20) with "%20" and copies every other char unchanged,
     * so "a b" becomes "a%20b". An empty string gives an empty string.
     */
    public static String convertUTF8(String st) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0, len = st.length(); i < len; i++) {
            char ch = st.charAt(i);
            if (ch == 0x20) {
                buffer.append("%20");
            } else {
                buffer.append((char) ch);
            }
        }
        return buffer.toString();
    }

    @SuppressLint("DefaultLocale")
    private String getLocalIpAddress() {
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // WifiInfo reports the IPv4 address as an int whose lowest byte holds the first octet. The
        // bytes are therefore read from low to high.
        int ipAddress = wifiInfo.getIpAddress();
        String ip = String.format("%d.%d.%d.%d",
                (ipAddress & 0xff), (ipAddress >> 8 & 0xff),
                (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
        return ip;
    }

    /**
     * setOnClickListener replaces any earlier listener. Because onCreateView calls this after
     * setting its own listener, this handler is the one in effect for btnStart. It starts the test
     * directly, without the checkInternet round trip.
     */
    private void onStartDelayClicked() {
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null || !isAdded()) return;
                if (((MainActivity) getActivity()).isConnectedToWifi()) {
                    // A tap made before the settings download finishes, or while another test has
                    // disabled the button, is ignored silently. No message is shown.
                    if (isSettingsDownloaded && isAllowedToRun) {
                        try {
                            startPingTest();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ((MainActivity) getActivity()).showNoWifiWarning();
                }
            }
        });
    }

    /**
     * Puts the card into its testing state and then starts the SDK test. The callbacks below move
     * it out of that state again. Call it only on the UI thread, after onCreateView, and with a
     * MainActivity host.
     */
    private void startPingTest() {
        // Clearing isAllowedToRun first makes further start taps do nothing until the test ends
        // and enableStartButton runs.
        disableStartButton();
        infoLayout.setVisibility(View.GONE);
        tvIcon2Dummy.setVisibility(View.GONE);
        tvIcon3Dummy.setVisibility(View.GONE);
        tvIcon4Dummy.setVisibility(View.GONE);
        ((MainActivity) getActivity()).disableOtherTests(3);
        ivResultProgress1.setVisibility(View.VISIBLE);
        resultLine1.setVisibility(View.INVISIBLE);
        resultLine2.setVisibility(View.INVISIBLE);
        resultLine3.setVisibility(View.INVISIBLE);
        tvResultStatus1.setVisibility(View.INVISIBLE);
        tvResultStatus2.setVisibility(View.INVISIBLE);
        tvResultStatus3.setVisibility(View.INVISIBLE);
        tvResultDelay1.setVisibility(View.INVISIBLE);
        tvResultDelay2.setVisibility(View.INVISIBLE);
        tvResultDelay3.setVisibility(View.INVISIBLE);

        // The part-result callback counts samples from zero, so this reset makes a new run start
        // its progress indicator at the first leg.
        pingCount = 0;
        isTesting = true;
        // The flag stays true while the test runs and is set back to false on both the success
        // path and the failure path.
        MainActivity.isBackPressable.set(true);
        btnStart.setAlpha(0.5f);
        progress.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.INVISIBLE);
        gatewayTextView.setText("");
        gatewayDelayTextView.setText("");
        hostTextView.setText("");
        hostDelayTextView.setText("");
        ispTextView.setText("");
        ispDelayTextView.setText("");

        // Arguments in order: the application context, the final-result listener, the per-sample
        // listener, the IP listener, the sample count and the target hostname.
        speedManager.startDelayTest(getActivity().getApplicationContext(), new PingTestResultListener() {
                    @Override
                    public void onPingResult(String gateway, String host, String isp, PingResult gatewayResult, PingResult ispResult, PingResult hostResult) {
                        // The SDK callback may arrive off the UI thread, so the view work is
                        // posted with runOnUiThread. The attachment check is repeated inside,
                        // because the fragment can detach before the Runnable runs.
                        if (getActivity() != null && isAdded()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() != null && isAdded()) {
                                        // A result means the last leg has finished, so its
                                        // progress animation is hidden before the lines are filled
                                        // in.
                                        ivResultProgress3.setVisibility(View.GONE);
                                        if (gatewayResult != null) {
                                            tvResultDelay1.setVisibility(View.VISIBLE);
                                            // Each of the three blocks is skipped when its result
                                            // is null. Its delay, colour and status then stay
                                            // invisible, as startPingTest left them.
                                            tvResultDelay1.setText(getString(R.string.ms_delay_total, gatewayResult.delayAvg));
                                            resultLine1.setBackgroundColor(findPingResultColor(gatewayResult));
                                            tvResultStatus1.setText(gatewayResult.status.name);
                                            tvResultStatus1.setTextColor(findPingResultColor(gatewayResult));
                                            tvResultStatus1.setCompoundDrawablePadding(4);
                                            tvResultStatus1.setVisibility(View.VISIBLE);
                                            resultLine1.setVisibility(View.VISIBLE);
                                        }
                                        if (hostResult != null) {
                                            tvResultDelay2.setVisibility(View.VISIBLE);
                                            tvResultDelay2.setText(getString(R.string.ms_delay_total, hostResult.delayAvg));
                                            resultLine2.setBackgroundColor(findPingResultColor(hostResult));
                                            tvResultStatus2.setText(hostResult.status.name);
                                            tvResultStatus2.setTextColor(findPingResultColor(hostResult));
                                            tvResultStatus2.setCompoundDrawablePadding(4);
                                            tvResultStatus2.setVisibility(View.VISIBLE);
                                            resultLine2.setVisibility(View.VISIBLE);
                                        }
                                        if (ispResult != null) {
                                            tvResultDelay3.setVisibility(View.VISIBLE);
                                            tvResultDelay3.setText(getString(R.string.ms_delay_total, ispResult.delayAvg));
                                            resultLine3.setBackgroundColor(findPingResultColor(ispResult));
                                            tvResultStatus3.setText(ispResult.status.name);
                                            tvResultStatus3.setTextColor(findPingResultColor(ispResult));
                                            tvResultStatus3.setCompoundDrawablePadding(4);
                                            tvResultStatus3.setVisibility(View.VISIBLE);
                                            resultLine3.setVisibility(View.VISIBLE);
                                        }
                                        // The endpoint labels are written even when some results
                                        // are null, using whatever strings the SDK passed.
                                        gatewayTextView.setText(getString(R.string.pgw, gateway));
                                        hostTextView.setText(getString(R.string.phost, host));
                                        ispTextView.setText(getString(R.string.pisp, isp));

                                        // Calling run() rather than start() executes this body at
                                        // once on the current thread, which is the UI thread here.
                                        // The values are therefore stored on MainActivity before
                                        // the reset check below.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (getActivity() == null || !isAdded()) return;
                                                if (gatewayResult != null) {
                                                    ((MainActivity) getActivity()).setGatewayDelay(gatewayResult.delayAvg);
                                                    ((MainActivity) getActivity()).setGatewayDelayData(gatewayResult.delays);
                                                }
                                                if (ispResult != null) {
                                                    ((MainActivity) getActivity()).setISPDelay(ispResult.delayAvg);
                                                    ((MainActivity) getActivity()).setIspDelayData(ispResult.delays);
                                                }
                                                if (hostResult != null) {
                                                    ((MainActivity) getActivity()).setHostDelay(hostResult.delayAvg);
                                                    ((MainActivity) getActivity()).setBroadbandDelayData(hostResult.delays);
                                                }
                                                ((MainActivity) getActivity()).setHost(host);
                                                ((MainActivity) getActivity()).setGateway(gateway);
                                                ((MainActivity) getActivity()).setIsp(isp);
                                                ((MainActivity) getActivity()).refreshPingResult();
                                                // onTabShow reads back the values just stored on
                                                // MainActivity and writes them into the summary text
                                                // views.
                                                onTabShow();
                                            }
                                        }).run();

                                        // The tab returns to idle only when all three results are
                                        // present. Otherwise, in this class, only
                                        // uploadDataFailure, reached directly or through onError,
                                        // clears the testing state.
                                        if (getActivity() != null && isAdded() && gatewayResult != null && ispResult != null && hostResult != null) {
                                            progress.setVisibility(View.GONE);
                                            btnStart.setBackgroundResource(R.drawable.action_start);
                                            btnStart.setAlpha(1.0f);
                                            isTesting = false;
                                            MainActivity.isBackPressable.set(false);
                                            enableStartButton();
                                            ((MainActivity) getActivity()).enableOtherTests(3);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError() {
                        Log.i(TAG, "error Occured");
                        // No full result within the time limit: the tab goes back to idle, as
                        // after a failed upload.
                        if (getActivity() != null && isAdded()) {
                            uploadDataFailure();
                        }
                    }

                    @Override
                    public void uploadDataFailure() {
                        progress.setVisibility(View.GONE);
                        btnStart.setBackgroundResource(R.drawable.action_start);
                        btnStart.setAlpha(1.0f);
                        isTesting = false;
                        MainActivity.isBackPressable.set(false);
                        ((MainActivity) getActivity()).enableOtherTests(3);
                        ivResultProgress1.setVisibility(View.GONE);
                        ivResultProgress2.setVisibility(View.GONE);
                        ivResultProgress3.setVisibility(View.GONE);
                        Log.e(TAG, "upload failed");
                    }

                    @Override
                    public void uploadDataSuccess() {
                        Log.i(TAG, "successfully uploaded");
                    }
                },

                new PingTestPartResultListener() {
                    @Override
                    public void onPingPartTestResult(double pingMs, int progressVal, PING_TYPE pingType) {
                        if (getActivity() == null || !isAdded()) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || !isAdded()) return;
                                // Each sample increments the shared counter. The counter is
                                // touched only on the UI thread, so no synchronisation is needed.
                                pingCount = pingCount + 1;

                                try {
                                    // With pingSampleCount 5, counts 1 to 4 give index 0, counts 5
                                    // to 9 give index 1, and counts 10 to 14 give index 2. At 15
                                    // and above none of the branches match, so the last visibility
                                    // setting stays.
                                    int iconIndex = pingCount / pingSampleCount;
                                    if (iconIndex == 0) {
                                        ivResultProgress1.setVisibility(View.VISIBLE);
                                        ivResultProgress2.setVisibility(View.GONE);
                                        ivResultProgress3.setVisibility(View.GONE);
                                    } else if (iconIndex == 1) {
                                        ivResultProgress2.setVisibility(View.VISIBLE);
                                        ivResultProgress1.setVisibility(View.GONE);
                                        ivResultProgress3.setVisibility(View.GONE);
                                    } else if (iconIndex == 2) {
                                        ivResultProgress3.setVisibility(View.VISIBLE);
                                        ivResultProgress2.setVisibility(View.GONE);
                                        ivResultProgress1.setVisibility(View.GONE);
                                    }
                                } catch (ArithmeticException e){
                                    Log.e(TAG, "ArithmeticException occured in onPingPartTestResult. " + e);
                                }
                                // progressVal comes straight from the SDK and is applied to the
                                // SeekBar unchanged.
                                progress.setProgress(progressVal);
                            }
                        });
                    }
                },

                new PingIpListener() {
                    @Override
                    public void onPingIpResult(String gateway, String broadband, String isp) {
                        if (getActivity() == null || !isAdded()) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || !isAdded()) return;
                                // The device address is read again here, so it reflects the
                                // current Wi-Fi connection rather than the one seen in
                                // onCreateView.
                                tvIcon1.setText(getString(R.string.device_ip, getLocalIpAddress()));
                                tvIcon2.setText(getString(R.string.gateway_ip, gateway));
                                // The broadband address goes to tvIcon4 and the ISP address to
                                // tvIcon3, matching the host and ISP string resources used for
                                // each.
                                tvIcon4.setText(getString(R.string.host_ip, broadband));
                                tvIcon3.setText(getString(R.string.isp_ip, isp));
                            }
                        });
                    }
                },

                pingSampleCount, // number of ping samples
                "www.google.com");
    }

    /**
     * Checks for real internet access in the background and then starts the test on the UI thread.
     */
    public void checkInternet() {
        new AsyncTask<String, Void, Void>() {
            private boolean isConnected;
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Void doInBackground(String... voids) {
                HttpURLConnection urlConnection = null;
                // The 200 default is always overwritten: either by the server's response code or
                // by 500 in the catch.
                int response = 200;
                try {
                    URL url = new URL("http://connectivitycheck.gstatic.com/generate_204");
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // Redirects are not followed, so a 3xx answer (such as a captive portal might
                    // send) stays a 3xx and counts as not connected.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setUseCaches(false);
                    urlConnection.connect();
                    response = urlConnection.getResponseCode();
                    // A 200 with an empty body is treated like the 204 the endpoint returns when
                    // access is open.
                    if ((response == 200) && (urlConnection.getContentLength() == 0)) {
                        response = 204;
                    }
                } catch (Exception e) {
                    response = 500;
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                // Only 204 means connected. Any exception, including a timeout after the 10-second
                // connect or read limit, maps to 500 and so to false.
                isConnected = (response == 204);
                return null;
            }

            @Override
            protected void onPostExecute(Void acs) {
                try {
                    if (isConnected) {
                        // onPostExecute runs on the UI thread. isAllowedToRun is checked again
                        // because it may have changed while the request was in flight.
                        if (isAllowedToRun)
                            startPingTest();
                    } else {
                        ((MainActivity) getActivity()).showNoWifiWarning();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute("");
    }

    /**
     * btnStart is null until onCreateView runs. The flag can still be set earlier, and
     * onCreateView then applies it to the button.
     */
    public void disableStartButton() {
        isAllowedToRun = false;
        if (btnStart != null) {
            btnStart.setAlpha(0.5f);
        }
    }

    /**
     * This sets isAllowedToRun back to true, which lets the click handlers start a new test.
     */
    public void enableStartButton() {
        isAllowedToRun = true;
        if (btnStart != null) {
            btnStart.setAlpha(1.0f);
        }
    }

    /* Supplies empty creation extras to the ViewModelProvider. */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * This runs on every onCreateView and replaces speedManager. isSettingsDownloaded is never
     * cleared, so once it is true it stays true for the new manager.
     */
    public void initNetworkSpeedManager() {
        speedManager = new NetworkSpeedManager();
        speedManager.initNetworkTest(getActivity(), new SettingsDownloadListener() {
            @Override
            public void onSettingsDownloaded() {
                isSettingsDownloaded = true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up from this layout, and each later method uses these fields. None
        // of them may run before this point.
        View view = inflater.inflate(R.layout.hex_delay_card, container, false);
        gatewayTextView = view.findViewById(R.id.gateway_text_view);
        gatewayDelayTextView = view.findViewById(R.id.gateway_delay_text_view);
        hostTextView = view.findViewById(R.id.host_text_view);
        hostDelayTextView = view.findViewById(R.id.host_delay_text_view);
        ispTextView = view.findViewById(R.id.isp_text_view);
        ispDelayTextView = view.findViewById(R.id.isp_delay_text_view);
        progress = view.findViewById(R.id.progress);
        btnStart = view.findViewById(R.id.btn_start);
        resultLayout = view.findViewById(R.id.result_layout);
        graphLayout = view.findViewById(R.id.graph_layout);
        resultLine1 = view.findViewById(R.id.result_line_1);
        resultLine2 = view.findViewById(R.id.result_line_2);
        resultLine3 = view.findViewById(R.id.result_line_3);
        ivResultProgress1 = view.findViewById(R.id.iv_result_progress_1);
        ivResultProgress2 = view.findViewById(R.id.iv_result_progress_2);
        ivResultProgress3 = view.findViewById(R.id.iv_result_progress_3);
        tvIcon1 = view.findViewById(R.id.tv_icon_1);
        tvIcon2 = view.findViewById(R.id.tv_icon_2);
        tvIcon3 = view.findViewById(R.id.tv_icon_3);
        tvIcon4 = view.findViewById(R.id.tv_icon_4);
        tvIcon2Dummy = view.findViewById(R.id.tv_icon_2_dummy);
        tvIcon3Dummy = view.findViewById(R.id.tv_icon_3_dummy);
        tvIcon4Dummy = view.findViewById(R.id.tv_icon_4_dummy);
        // The dummy labels show placeholder text until startPingTest hides them.
        tvIcon2Dummy.setText(getString(R.string.gateway_dummy));
        tvIcon3Dummy.setText(getString(R.string.isp_dummy));
        tvIcon4Dummy.setText(getString(R.string.host_dummy));
        tvResultStatus1 = view.findViewById(R.id.tv_result_status_1);
        tvResultStatus2 = view.findViewById(R.id.tv_result_status_2);
        tvResultStatus3 = view.findViewById(R.id.tv_result_status_3);
        tvResultDelay1 = view.findViewById(R.id.tv_result_delay_1);
        tvResultDelay2 = view.findViewById(R.id.tv_result_delay_2);
        tvResultDelay3 = view.findViewById(R.id.tv_result_delay_3);
        infoLayout = view.findViewById(R.id.info_layout);

        // This listener checks internet access before testing. onStartDelayClicked, called further
        // down, replaces it.
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (getActivity() == null || !isAdded()) return;
                    if (((MainActivity) getActivity()).isConnectedToWifi()) {
                        checkInternet();
                    } else {
                        ((MainActivity) getActivity()).showNoWifiWarning();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // post defers the work until after layout, so the stroke views' positions are measured
        // values rather than zero.
        ivResultProgress1.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || !isAdded()) return;
                float topStroke = view.findViewById(R.id.top_stroke).getLeft() - view.findViewById(R.id.left_stroke).getRight();
                // The progress height scales with the gap between the left and top strokes, at 20
                // units per 220. For example, a 440 px gap gives a ratio of 2 and a height of 40
                // px.
                float ratio = (topStroke)/220;

                int height = (int)(ratio * 20);
                ViewGroup.LayoutParams params = ivResultProgress1.getLayoutParams();
                params.height = height;
                ivResultProgress1.setLayoutParams(params);
            }
        });

        ivResultProgress3.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || !isAdded()) return;
                float topStroke = view.findViewById(R.id.top_stroke).getLeft() - view.findViewById(R.id.left_stroke).getRight();
                float ratio = (topStroke)/220;

                int height = (int)(ratio * 20);
                ViewGroup.LayoutParams params = ivResultProgress3.getLayoutParams();
                params.height = height;
                ivResultProgress3.setLayoutParams(params);
            }
        });

        ivResultProgress2.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || !isAdded()) return;
                // The vertical indicator uses the vertical gap between the top and right strokes
                // and sets width instead of height, with the same 20-per-220 scale.
                float smallWidth = (float) (view.findViewById(R.id.right_stroke).getBottom() - view.findViewById(R.id.top_stroke).getBottom());
                float ratio = (smallWidth)/220;

                int width = (int)(ratio * 20);
                ViewGroup.LayoutParams params = ivResultProgress2.getLayoutParams();
                params.width = width;
                ivResultProgress2.setLayoutParams(params);
            }
        });

        // Each background must be an AnimationDrawable for the cast to succeed. If one fails, the
        // catch skips starting the animations that follow it.
        try {
            ivResultProgress1.setBackgroundResource(R.drawable.loading_result_1);
            AnimationDrawable anim = (AnimationDrawable)ivResultProgress1.getBackground();
            anim.start();

            ivResultProgress2.setBackgroundResource(R.drawable.loading_result_vertical);
            anim = (AnimationDrawable)ivResultProgress2.getBackground();
            anim.start();

            ivResultProgress3.setBackgroundResource(R.drawable.loading_result_2);
            anim = (AnimationDrawable)ivResultProgress3.getBackground();
            anim.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This reapplies a flag that may have been set while no view existed, for example by
        // MainActivity, so the new button's alpha matches it.
        if (isAllowedToRun) {
            enableStartButton();
        } else {
            disableStartButton();
        }

        // The device address is shown before any test runs. The IP callback refreshes it.
        tvIcon1.setText(getString(R.string.device_ip, getLocalIpAddress()));

        try {
            // Must come after the listener set above, which it replaces.
            onStartDelayClicked();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The settings download starts here. Start taps stay ignored until its callback sets
        // isSettingsDownloaded.
        initNetworkSpeedManager();
        return view;
    }

    /**
     * Status 2 maps to the fast icon and 3 to the slow icon. Every other value, including 1, gets
     * the off icon.
     */
    public int findPingStatusIcon(int status) {
        switch (status) {
            case 2:
                return R.drawable.ic_fast;
            case 3:
                return R.drawable.ic_slow;
            default:
                return R.drawable.status_off;
        }
    }

    /**
     * Status 3 (Good) maps to the good colour and 1 (Poor) to the poor one. The argument must not
     * be null, which the result callback ensures by checking each result first.
     */
    public int findPingResultColor(PingResult pingResult){
        switch (pingResult.status.status) {
            case 3:
                return getResources().getColor(R.color.colorGood);
            case 1:
                return getResources().getColor(R.color.colorPoor);
            default:
                return getResources().getColor(R.color.colorRequiresImprovement);
        }
    }

    /**
     * Fills the summary rows from the values MainActivity holds, so it shows the last stored
     * results even before a new test finishes. It returns early when the fragment is detached.
     */
    public void onTabShow() {
        if (getActivity() == null || !isAdded()) return;
        gatewayTextView.setText(getString(R.string.pgw, ((MainActivity) getActivity()).getGateway()));
        gatewayDelayTextView.setText(getString(R.string.ms_delay_total, ((MainActivity) getActivity()).getGatewayDelay()));
        hostTextView.setText(getString(R.string.phost, ((MainActivity) getActivity()).getHost()));
        hostDelayTextView.setText(getString(R.string.ms_delay_total, ((MainActivity) getActivity()).getHostDelay()));
        ispTextView.setText(getString(R.string.pisp, ((MainActivity) getActivity()).getIsp()));
        ispDelayTextView.setText(getString(R.string.ms_delay_total, ((MainActivity) getActivity()).getIspDelay()));
    }
}
