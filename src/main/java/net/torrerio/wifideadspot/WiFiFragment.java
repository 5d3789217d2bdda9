/*
 * Runs a Wi-Fi speed test with NetworkSpeedManager and shows it on one tab. onCreateView binds the
 * views, wires the start and reset buttons and creates the manager. A start goes through
 * restartTest, which passes the manager two listeners. The partial listener plots each second on
 * the graph. The final listener shows the speed and rating, adds a row to the results list and
 * stores the data in MainActivity, and onTabShow later redraws from that stored data. isTesting,
 * isAllowedToRun and MainActivity.isBackPressable carry the run state shared across these
 * callbacks.
 */
package net.torrerio.wifideadspot;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import net.torrerio.sdk.NetworkSpeedManager;
import net.torrerio.sdk.PartialTestResultListener;
import net.torrerio.sdk.SettingsDownloadListener;
import net.torrerio.sdk.Torrerio;
import net.torrerio.sdk.WifiTestResultListener;
import net.torrerio.wifideadspot.data.TestResult;
import net.torrerio.wifideadspot.main.VApplication;
import net.torrerio.wifideadspot.view.CustomGraphView;
import net.torrerio.wifideadspot.view.TestResultsView;

import org.json.JSONException;
import org.json.JSONObject;

public class WiFiFragment extends Fragment {
    private TextView wifiSpeedTextView;
    private TextView wifiResultTextView;
    private LinearLayout resultLayout;
    private LinearLayout graphLayout;
    private CustomGraphView graphView;
    private Button btnStartTest;
    private LinearLayout infoLayout;
    /**
     * True from restartTest until a final result, a stop or an error. The start button uses it to
     * decide between starting and stopping, and reset and onTestError use it to decide whether to
     * stop.
     */
    private boolean isTesting;
    private Button btnReset;
    /**
     * Latest second reported by the partial listener, written on the UI thread. It is recorded
     * with the final speed in the TestResult row.
     */
    private double second;
    /**
     * Gate toggled by disableStartButton and enableStartButton. It can change before the view
     * exists, so onCreateView applies it again to the new button.
     */
    protected boolean isAllowedToRun = true;

    private DataPoint[] graphData;

    private LineGraphSeries<DataPoint> wifiTestSeries;
    private TestResultsView testResultsView;
    private TextView wifiDelayTextView;

    private int duration = 20;
    private TextView tvCurrentValue;
    private NetworkSpeedManager speedManager;
    /**
     * Set to true only by the settings callback in initNetworkSpeedManager.
     */
    private boolean isSettingsDownloaded;
    private LineGraphSeries<DataPoint> graphSeries;

    public WiFiFragment() {
    }

    /**
     * The flag changes at once. The half alpha is applied only if the button is already bound, and
     * onCreateView applies it later otherwise.
     */
    public void disableStartButton() {
        isAllowedToRun = false;
        if (btnStartTest != null) {
            btnStartTest.setAlpha(0.5f);
        }
    }

    public void enableStartButton() {
        isAllowedToRun = true;
        if (btnStartTest != null) {
            btnStartTest.setAlpha(1f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_wifi,container,false);
        graphLayout = (LinearLayout) view.findViewById(R.id.graph_layout);
        wifiSpeedTextView = (TextView)view.findViewById(R.id.label_download_speed_wifi);
        wifiResultTextView = (TextView)view.findViewById(R.id.wifi_result);
        wifiDelayTextView = (TextView)view.findViewById(R.id.label_download_delay_wifi);
        resultLayout = (LinearLayout)view.findViewById(R.id.wifi_result_layout);
        btnStartTest = (Button)view.findViewById(R.id.btn_start_test);
        tvCurrentValue = (TextView)view.findViewById(R.id.header_wifi_label);
        infoLayout = (LinearLayout) view.findViewById(R.id.info_btn_layout);
        testResultsView = (TestResultsView) view.findViewById(R.id.test_result_list);
        testResultsView.setAdapter(false, false);
        btnReset = (Button)view.findViewById(R.id.btn_reset);
        resultLayout.setVisibility(View.GONE);
        // Idle placeholder graph with dummy points. restartTest and the reset button rebuild this
        // same look.
        graphView = new CustomGraphView(getActivity(),"",10,10,
                Color.parseColor("#AAAAAA"),Color.parseColor("#000000"), false);
        graphView.createDummyData(Color.parseColor("#FFFFFFFF"),10);
        graphLayout.addView(graphView);
        // Re-applies a state that may have been set while btnStartTest was still null.
        if(isAllowedToRun) {
            enableStartButton();
        } else {
            disableStartButton();
        }
        onTestWifiClicked();
        onResetClicked();
        initNetworkSpeedManager();
        return view;
    }

    private void initNetworkSpeedManager() {
        speedManager = new NetworkSpeedManager();
        // The settings download finishes through the listener, which only sets
        // isSettingsDownloaded.
        speedManager.initNetworkTest(getActivity(), new SettingsDownloadListener() {
            @Override
            public void onSettingsDownloaded() {
                isSettingsDownloaded = true;
            }
        });
    }

    /**
     * Rebuilds the graph, speed, delay and rating from the values MainActivity holds, so it shows
     * the last stored result rather than this fragment's own fields. The completed-test path calls
     * it after storing fresh values.
     */
    public void onTabShow(){
        if(getActivity() != null && isAdded()) {
            // The data is trimmed from the first point after index 0 whose x is 0.0, so only that
            // leading stretch is plotted.
            DataPoint[] speedData = removeZeros(((MainActivity) getActivity()).getWifiSpeedData());
            if (speedData != null) {
                wifiTestSeries = CustomGraphView.series("Wi-Fi",
                        getResources().getColor(R.color.plot_blue), 8,
                         speedData);
                graphView.removeAllSeries();
                graphView.addSeries(wifiTestSeries);
                // The layout is emptied and given the current graphView, which restartTest may
                // have replaced with a new instance.
                graphLayout.removeAllViews();
                graphLayout.addView(graphView);

                wifiSpeedTextView.setText(getString(R.string.wifi_speed, ((MainActivity) getActivity()).getWifiSpeed()));
                wifiDelayTextView.setText(getString(R.string.wifi_delay, ((MainActivity) getActivity()).getWifiDelay()));
                wifiResultTextView.setText(((MainActivity) getActivity()).getWifiStatusTxt());
                // Status 1 shows the poor icon in orange, 2 the average icon in yellow and 3 the
                // good icon in green. Any other value keeps the previous icon and color.
                // restartTest uses the same mapping.
                switch (((MainActivity) getActivity()).getWifiStatus()) {
                    case 1:
                        wifiResultTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_poor, 0, 0);
                        wifiResultTextView.setTextColor(getResources().getColor(R.color.orange));
                        break;
                    case 2:
                        wifiResultTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_average, 0, 0);
                        wifiResultTextView.setTextColor(getResources().getColor(R.color.yellow));
                        break;
                    case 3:
                        wifiResultTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_good, 0, 0);
                        wifiResultTextView.setTextColor(getResources().getColor(R.color.green));
                        break;
                }
            }
        }
    }

    private void onResetClicked() {
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null && isAdded()) {
                    // The click is logged whether or not a test is running.
                    sendCustomData(getActivity(), getJsonObjectFrom("Reset Button is clicked."));
                    // A running test is ended both in the fragment's UI state and in this
                    // fragment's speedManager.
                    if (isTesting) {
                        stopTest();
                        speedManager.stopWifiTest();
                    }
                    tvCurrentValue.setText("0.0");
                    // Resetting and then adding dummy data brings the graph back to its idle look.
                    // Only the graph, the live value and the results list are cleared.
                    graphView.resetData(getResources().getColor(R.color.plot_blue));
                    graphView.createDummyData(Color.parseColor("#FFFFFFFF"),10);
                    graphLayout.removeAllViews();
                    graphLayout.addView(graphView);
                    testResultsView.clearTestResults();
                }
            }
        });
    }

    private void onTestWifiClicked() {
        btnStartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null && isAdded()) {
                    sendCustomData(getActivity(), getJsonObjectFrom("Start Button is clicked."));
                    // A running test can be stopped even after Wi-Fi is lost. Starting requires
                    // MainActivity to report a Wi-Fi connection.
                    if (isTesting || ((MainActivity) getActivity()).isConnectedToWifi()) {
                        // The button toggles: it starts a run only when idle and allowed, and
                        // stops the run otherwise. Without Wi-Fi a start only shows a warning.
                        if (!isTesting) {
                            // When the start gate is closed, an idle click with Wi-Fi only logs
                            // the event.
                            if(isAllowedToRun) {
                                tvCurrentValue.setText("0.0");
                                restartTest();
                            }
                        } else {
                            stopTest();
                            speedManager.stopWifiTest();
                        }
                    } else {
                        ((MainActivity)getActivity()).showNoWifiWarning();
                    }
                }
            }
        });
    }

    /**
     * This method is to restart wifi test
     */
    public void restartTest() {
        // The method is public and repeats the attachment check because it may be called from
        // outside the click handler.
        if(getActivity() != null && isAdded()) {
            sendCustomData(getActivity(), getJsonObjectFrom("Wifi test is restart."));
            ((MainActivity)getActivity()).disableOtherTests(2);
            infoLayout.setVisibility(View.GONE);
            isTesting = true;
            // Set true for the length of the run. The result handler and stopTest set it back to
            // false.
            MainActivity.isBackPressable.set(true);
            resultLayout.setVisibility(View.GONE);
            btnStartTest.setText(getString(R.string.stop));
            btnStartTest.setBackgroundResource(R.drawable.crimson_red_btn_rounded);
            // A new graph instance replaces the field, so the partial listener and onTabShow draw
            // on this run's graph.
            graphView = new CustomGraphView(getActivity(), "", 10, 10,
                    Color.parseColor("#AAAAAA"), Color.parseColor("#000000"), false);
            graphView.createDummyData(Color.parseColor("#FFFFFFFF"), 10);
            graphLayout.removeAllViews();
            graphLayout.addView(graphView);
            clearTextValues();
            // The final 20 matches the upper bound of the 1 to 20 viewport that the partial
            // listener sets.
            speedManager.startWifiTest(getActivity(), new WifiTestResultListener() {
                @Override
                public void onWifiTestResult(double[] graphArray, double[] valueArray, final double wifiSpeed, int resultCode, String resultTxt) {
                    // The result can arrive after the fragment is detached, so the UI is updated
                    // only while the fragment is attached.
                    if(getActivity() != null && isAdded()) {
                        ((MainActivity) getActivity()).enableOtherTests(2);
                        resultLayout.setVisibility(View.INVISIBLE);
                        wifiSpeedTextView.setText(getString(R.string.wifi_speed, wifiSpeed));
                        wifiResultTextView.setText(resultTxt);
                        // For a result code other than 1, 2 or 3 this stays null, and the
                        // TestResult row is created with a null rating.
                        TestResult.TEST_RESULT result = null;
                        switch (resultCode) {
                            case 3:
                                result = TestResult.TEST_RESULT.GOOD;
                                wifiResultTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_good, 0, 0);
                                wifiResultTextView.setTextColor(getResources().getColor(R.color.green));
                                break;
                            case 2:
                                result = TestResult.TEST_RESULT.AVERAGE;
                                wifiResultTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_average, 0, 0);
                                wifiResultTextView.setTextColor(getResources().getColor(R.color.yellow));
                                break;
                            case 1:
                                result = TestResult.TEST_RESULT.POOR;
                                wifiResultTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_poor, 0, 0);
                                wifiResultTextView.setTextColor(getResources().getColor(R.color.orange));
                                break;
                        }

                        testResultsView.setVisibility(View.VISIBLE);
                        // Each completed run appends one row, pairing the final speed with the
                        // last partial second seen.
                        testResultsView.addTestResult(new TestResult(wifiSpeed, second, result));

                        // Final copies let the anonymous Runnable capture the callback's
                        // arguments.
                        final double[] finalGraphArray = graphArray;
                        final double[] finalValueArray = valueArray;
                        final int finalResultCode = resultCode;
                        final String finalResultTxt = resultTxt;
                        final double finalWifiSpeed = wifiSpeed;

                        // run() is called directly, so the Runnable executes synchronously on the
                        // current thread and no new thread starts. MainActivity is updated and
                        // onTabShow redraws before the button is reset below.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null && isAdded()) {
                                    ((MainActivity) getActivity()).setWifiDelay(20.0);
                                    ((MainActivity) getActivity())
                                            .setWifiSpeed(finalWifiSpeed);
                                    ((MainActivity) getActivity()).setWifiStatus(finalResultCode);
                                    ((MainActivity) getActivity()).setWifiStatusTxt(finalResultTxt);
                                    ((MainActivity) getActivity()).setWifiSpeedData(finalGraphArray, finalValueArray);
                                    ((MainActivity) getActivity()).refreshWifiTestResult();
                                    onTabShow();
                                }
                            }
                        }).run();
                        // Returns to the idle state as stopTest does, but without logging and
                        // without clearing the stored speed data.
                        btnStartTest.setText(getString(R.string.start));
                        btnStartTest.setBackgroundResource(R.drawable.green_btn_rounded);
                        isTesting = false;
                        MainActivity.isBackPressable.set(false);
                        resultLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError() {
                    onTestError();
                }
            }, new PartialTestResultListener() {
                @Override
                public void onPartialTestResult(final double speedValue, final int second) {
                    if(getActivity() != null && isAdded()) {
                        //shows each partial result on the graph as the test runs
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null && isAdded()) {
                                    WiFiFragment.this.second = second;
                                    // Second 1 marks the start of real data, so the dummy points
                                    // are cleared once. Seconds 1 to 20 are then appended, and the
                                    // viewport stays fixed at x 1 to 20.
                                    if (second == 1) {
                                        graphView.resetData(getResources().getColor(R.color.plot_blue));
                                    }
                                    // Two decimals in the default locale, so 12.345 shows as
                                    // 12.35, or as 12,35 in locales that use a decimal comma.
                                    tvCurrentValue.setText(String.format("%.2f", speedValue));
                                    graphView.appendData(second, speedValue);
                                    graphView.setViewPort(1, 20);
                                }
                            }
                        });
                    }
                }
            }, "network/100kb.jpg", 20);
        }
    }

    /**
     * Wraps a message under the key "WifiDeadspot" for Torrerio.sendCustomData. If put throws, the
     * object is returned without the key.
     */
    private JSONObject getJsonObjectFrom(String s) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("WifiDeadspot", s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void sendCustomData(FragmentActivity activity, JSONObject data) {
        Torrerio.sendCustomData(activity, data);
    }

    private void clearTextValues() {
        wifiSpeedTextView.setText("");
        wifiDelayTextView.setText("");
    }

    /**
     * Called by the start button, the reset button and onTestError. It stops the application-level
     * speed manager, while the button handlers also call stopWifiTest on this fragment's
     * speedManager. It also sets MainActivity's stored speed data to null.
     */
    public void stopTest() {
        try {
            if (getActivity() != null && isAdded()) {
                sendCustomData(getActivity(), getJsonObjectFrom("Wifi test is stopped."));
                ((MainActivity) getActivity()).enableOtherTests(2);
                resultLayout.setVisibility(View.VISIBLE);
                ((VApplication) getActivity().getApplication()).getSpeedManager().stopWifiTest();
                isTesting = false;
                MainActivity.isBackPressable.set(false);
                btnStartTest.setText(getString(R.string.start));
                btnStartTest.setBackgroundResource(R.drawable.green_btn_rounded);
                ((MainActivity) getActivity()).setWifiSpeedData(null);
            }
        } catch (Exception e) {
        }
    }

    public void onTestError() {
        // A failed run ends as a stop does; the error can come from a background thread.
        if (getActivity() != null && isAdded()) {
            // The isTesting check inside makes the error a no-op when the run was already stopped
            // or finished.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isTesting) {
                        stopTest();
                    }
                }
            });
        }
    }

    /**
     * Scans from index 1 for the first point whose x is 0.0 and keeps only the points before
     * it. Index 0 is never checked. For x values [0, 1, 2, 0, 0] the first zero is at index 3, so
     * 3 points are returned. With no zero, or a zero at index 1, firstZero stays 1 and the array
     * is returned as is.
     */
    private DataPoint[] removeZeros(DataPoint[] dataPoints) {
        int firstZero = 1;
        for(int i = 1; i < dataPoints.length; i++) {
            // The firstZero == 1 condition lets only the first matching index be recorded. Later
            // zeros do not move the cut point.
            if(dataPoints[i].getX() == 0.0 && firstZero == 1) {
                firstZero = i;
            }
        }
        if(firstZero > 1) {
            DataPoint[] truncatedData = new DataPoint[firstZero];
            for (int j = 0; j < firstZero; j++) {
                truncatedData[j] = dataPoints[j];
            }
            return truncatedData;
        }
        return dataPoints;
    }

}
