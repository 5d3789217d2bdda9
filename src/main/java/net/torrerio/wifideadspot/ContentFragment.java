/*
 * Runs a download speed test against a chosen test host, plots each partial reading on a graph and
 * records the outcome as rows in a results list. The start button and the spinner set
 * selectedHost. startContentTest hands that host's URL to a NetworkSpeedManager, whose two
 * listeners drive the UI. Partial readings add to a running total and a sample count on the UI
 * thread, and the final callback or stopTest turns them into a TestResult row. isTesting and these
 * counters are shared by all three paths. The host activity must be MainActivity, since it is cast
 * to it throughout.
 */
package net.torrerio.wifideadspot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jjoe64.graphview.LegendRenderer;
import com.jjoe64.graphview.series.DataPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.torrerio.sdk.NetworkSpeedManager;
import net.torrerio.sdk.PartialTestResultListener;
import net.torrerio.sdk.SettingsDownloadListener;
import net.torrerio.sdk.SpeedTestResultListener;
import net.torrerio.wifideadspot.R.color;
import net.torrerio.wifideadspot.R.dimen;
import net.torrerio.wifideadspot.R.drawable;
import net.torrerio.wifideadspot.R.id;
import net.torrerio.wifideadspot.R.layout;
import net.torrerio.wifideadspot.R.string;
import net.torrerio.wifideadspot.adapter.ContentSourceAdapter;
import net.torrerio.wifideadspot.data.ContentSource;
import net.torrerio.wifideadspot.data.Host;
import net.torrerio.wifideadspot.data.TestResult;
import net.torrerio.wifideadspot.data.TestResult.TEST_RESULT;
import net.torrerio.wifideadspot.main.VApplication;
import net.torrerio.wifideadspot.view.CustomGraphView;
import net.torrerio.wifideadspot.view.TestResultsView;

public class ContentFragment extends Fragment {
    private static final String TAG = "ContentFragment";
    private Button btnReset;
    private Button btnStartTest;
    private AlertDialog contentDialog;

    /**
     * Filled by setDownloadData, with x starting at 1 for the first sample.
     */
    private DataPoint[] downloadData;

    /**
     * Number of partial readings since the last start; stopTest reports an average only when this
     * is above zero.
     */
    private int downloadSampleCount;
    private double downloadSpeed;
    private LinearLayout graphLayout;
    private CustomGraphView graphView;
    private LinearLayout hostSpinnerLayout;
    private LinearLayout infoLayout;
    /**
     * Cleared by disableStartButton; while false, start clicks do nothing, but a running test can
     * still be stopped.
     */
    private boolean isAllowedToRun = true;
    private boolean isSettingsDownloaded;
    /**
     * True from startContentTest until the final result, an error or stopTest; partial readings
     * that arrive while it is false are dropped.
     */
    private boolean isTesting;
    private TestResult lastTestResult;
    protected double mbps;
    protected String name;
    /**
     * Index of the latest partial reading, later passed into the final TestResult.
     */
    private int second;
    protected Host selectedHost;
    private NetworkSpeedManager speedManager;
    protected int status;
    private TestResultsView testResultsView;
    /**
     * Sum of the partial speeds since the last start; stopTest divides it by downloadSampleCount.
     */
    private double totalDownloadMbps;
    private TextView tvCurrentValue;
    private String contentUrl = "www.youtube.com";

    public void initNetworkSpeedManager() {
        speedManager = new NetworkSpeedManager();
        speedManager.initNetworkTest(getActivity(), new SettingsDownloadListener() {
            public void onSettingsDownloaded() {
                isSettingsDownloaded = true;
            }
        });
    }

    /**
     * Rounding only happens on the comma path: 3.14159 formats as "3,14", becomes "3.14" and
     * parses to 3.14. With a dot separator, the value is stored unrounded.
     */
    public void setDownloadData(double[] downloadMbpsList) {
        downloadData = new DataPoint[downloadMbpsList.length];

        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        boolean isCommaDecimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator() == ',';

        for (int i = 0; i < downloadMbpsList.length; i++) {
            // Round to two decimals; a comma separator has to become a dot before parsing
            if (isCommaDecimalSeparator) {
                downloadData[i] = new DataPoint(i + 1, Double.parseDouble(decimalFormat.format(downloadMbpsList[i]).replace(',', '.')));
            } else {
                downloadData[i] = new DataPoint(i + 1, downloadMbpsList[i]);
            }
        }
    }

    public boolean isConnectedToWifi() {
        return ((ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .isConnected();
    }

    public Host getSelectedHost() {
        return selectedHost;
    }

    public void setDownloadSpeed(double speed) {
        downloadSpeed = speed;
    }

    /**
     * Maps the numeric status from the application's speed manager to a rating: 1 is poor, 2 is
     * average and 3 is good; any other value leaves it null. When called from stopTest, status is
     * the sample count.
     */
    private void showTestResults(double mbpsDownload, double mbpsUpload, int status) {
        if (getActivity() != null && isAdded()) {
            TEST_RESULT testResult = null;
            int downloadStatus = ((VApplication) getActivity().getApplication()).getSpeedManager().findDownloadStatus(mbpsDownload);
            if (downloadStatus == 1) {
                testResult = TEST_RESULT.POOR;
            } else if (downloadStatus == 2) {
                testResult = TEST_RESULT.AVERAGE;
            } else if (downloadStatus == 3) {
                testResult = TEST_RESULT.GOOD;
            }

            testResultsView.setVisibility(View.VISIBLE);

            // A positive upload value updates the previous row in place. stopTest passes 0.0, so
            // that path always adds a new row.
            if (mbpsUpload > 0 && lastTestResult != null) {
                lastTestResult.setMbpsUpload(mbpsUpload);
                testResultsView.refresh();
            } else {
                lastTestResult = new TestResult(mbpsDownload, status, testResult, mbpsUpload);
                testResultsView.addTestResult(lastTestResult);
            }
        }
    }

    /**
     * The null check covers calls made before onCreateView; onCreateView then reapplies the state
     * from isAllowedToRun.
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
            btnStartTest.setAlpha(1.0f);
        }
    }

    /**
     * Styling is applied only once MainActivity holds download data; the 0 to 15 viewport matches
     * the 15 horizontal labels.
     */
    public void onTabShow() {
        if (((MainActivity) getActivity()).getDownloadData() != null) {
            graphView.getGridLabelRenderer().setNumHorizontalLabels(15);
            graphView.getGridLabelRenderer().setGridColor(Color.parseColor("#000000"));
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.parseColor("#000000"));
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.parseColor("#000000"));
            graphView.getGridLabelRenderer().setTextSize(getActivity().getResources().getDimension(dimen.graphview_textsize));
            graphView.getViewport().setScrollable(true);
            graphView.getLegendRenderer().setVisible(true);
            graphView.getLegendRenderer().setAlign(LegendRenderer.LegendAlign.TOP);
            graphView.getLegendRenderer().setWidth(300);
            graphView.setViewPort(0, 15);
            graphView.getViewport().setScalable(true);
        }
    }

    public void showNoWifiWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(string.str_error_no_wifi));
        builder.show();
    }

    /**
     * Hands view models created through this fragment the empty extras instead of the default set.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public DataPoint[] getDownloadData() {
        return downloadData;
    }

    public double getDownloadSpeed() {
        return downloadSpeed;
    }

    public void onTestError() {
        // A failed connection reports from a download thread, so the button and the other tests
        // are reset on the UI thread.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the fragment may be detached by the time the posted
                    // runnable executes.
                    if (isAdded()) {
                        ((MainActivity) getActivity()).enableOtherTests(1);
                        btnStartTest.setText(getString(string.start));
                        btnStartTest.setBackgroundResource(drawable.button_blue_backgroup);
                    }
                }
            });
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(layout.fragment_tab_youtube, viewGroup, false);
        hostSpinnerLayout = (LinearLayout) inflate.findViewById(id.host_spinner_layout);
        graphLayout = (LinearLayout) inflate.findViewById(id.graph_layout);
        btnStartTest = (Button) inflate.findViewById(id.btnStartTest);

        testResultsView = (TestResultsView) inflate.findViewById(id.testResultsView);
        testResultsView.setAdapter(false, true);

        btnReset = (Button) inflate.findViewById(id.btnReset);
        tvCurrentValue = (TextView) inflate.findViewById(id.tvCurrentValue);
        infoLayout = (LinearLayout) inflate.findViewById(id.info_layout);

        // Default to the first test host once the host list has had time to load
        new CountDownTimer(2000, 1000) {
            public void onTick(long j) {
            }

            public void onFinish() {
                // A missing or empty host list throws here and is swallowed, so selectedHost stays
                // null until a click or a spinner selection sets it.
                try {
                    selectedHost = (Host) ((VApplication) getActivity().getApplication()).getTestHosts().get(0);
                } catch (Exception e) {
                }
            }
        }.start();

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvCurrentValue.setText("0.0");

                // Only an active test is stopped. stopTest adds an averaged row, which
                // clearTestResults below removes again.
                if (isTesting) {
                    stopTest(true);
                }

                // The graph returns to its placeholder data, and the same view is put back into
                // the cleared layout.
                graphView.resetData(getResources().getColor(color.recorded));
                graphView.createDummyData(Color.parseColor("#FFFFFFFF"), 10);
                graphLayout.removeAllViews();
                graphLayout.addView(graphView);
                testResultsView.clearTestResults();
            }
        });

        btnStartTest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (getActivity() != null && isAdded()) {
                    // Takes the first host if neither the timer nor the spinner has set one yet.
                    if (selectedHost == null) {
                        selectedHost = (Host) ((VApplication) getActivity().getApplication()).getTestHosts().get(0);
                    }

                    // A running test is always stopped. Otherwise, Wi-Fi is required, and a start
                    // happens only when isAllowedToRun is true. Without Wi-Fi, only a warning is
                    // shown.
                    if (isTesting || ((MainActivity) getActivity()).isConnectedToWifi()) {
                        if (!isTesting) {
                            if (isAllowedToRun) {
                                tvCurrentValue.setText("0.0");
                                startContentTest();
                            }
                        } else {
                            stopTest(true);
                        }
                    } else {
                        ((MainActivity) getActivity()).showNoWifiWarning();
                    }
                }
            }
        });

        // The same graph setup is repeated in startContentTest, which replaces this view on each
        // run.
        graphView = new CustomGraphView(
                getActivity(),
                "",
                10,
                10,
                Color.parseColor("#AAAAAA"),
                Color.parseColor("#000000"),
                false);

        graphView.createDummyData(Color.parseColor("#FFFFFFFF"), 10);
        graphLayout.addView(graphView);

        // Reapplies the button state, since disableStartButton may have run before this view
        // existed.
        if (isAllowedToRun) {
            enableStartButton();
        } else {
            disableStartButton();
        }

        initNetworkSpeedManager();

        // The spinner rows are three content sources, each with a resource id for its row.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ContentSource("Youtube", 2131623938));
        arrayList.add(new ContentSource("Instagram", 2131623937));
        arrayList.add(new ContentSource("Facebook", 2131623936));
        Spinner spinner = (Spinner) inflate.findViewById(id.spnSelectHost);
        spinner.setAdapter(new ContentSourceAdapter((Activity) getContext(), layout.spinner_row, id.hostTV, arrayList));
        spinner.getBackground().setColorFilter(getResources().getColor(2131034147), PorterDuff.Mode.SRC_ATOP);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                if (getActivity() != null && isAdded()) {
                    ArrayList testHosts = ((VApplication) getActivity().getApplication()).getTestHosts();
                    if (testHosts != null) {
                        // The spinner position is used directly as an index into the application's
                        // host list, so the two lists are matched by order.
                        selectedHost = (Host) testHosts.get(i);
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return inflate;
    }

    /**
     * Does nothing when detached. Otherwise, it locks the other tests, rebuilds the graph, zeroes
     * the counters and starts the download with the selected host's URL.
     */
    public void startContentTest() {
        if (getActivity() != null && isAdded()) {
            infoLayout.setVisibility(View.GONE);
            ((MainActivity) getActivity()).disableOtherTests(1);

            graphView = new CustomGraphView(
                    getActivity(),
                    "",
                    10,
                    10,
                    Color.parseColor("#AAAAAA"),
                    Color.parseColor("#000000"),
                    false);

            graphView.createDummyData(Color.parseColor("#FFFFFFFF"), 10);
            graphLayout.removeAllViews();
            graphLayout.addView(graphView);
            // Zeroing here makes the average in stopTest cover only this run.
            totalDownloadMbps = 0.0d;
            downloadSampleCount = 0;
            btnStartTest.setText(getString(string.stop));
            btnStartTest.setBackgroundResource(drawable.button_yellow_background);
            ((MainActivity) getActivity()).setUploadData(new ArrayList(0));
            isTesting = true;
            // The flag is true for the whole run and is set back to false by the result, error and
            // stop paths.
            MainActivity.isBackPressable.set(true);

            Log.i("contentUrl ",selectedHost.getUrl());
            speedManager.startDownloadTest(
                    getActivity(),
                    new SpeedTestResultListener() {
                        // Final callback: it unlocks the other tests, passes the status to
                        // MainActivity and adds one result row built from the final speed.
                        public void onSpeedTestResult(final ArrayList arrayList, final double mbps, int downloadStatus, String str) {
                            if (getActivity() != null && isAdded()) {
                                ((MainActivity) getActivity()).enableOtherTests(1);
                                ((MainActivity) getActivity()).setBroadbandStatus(downloadStatus);
                                ((MainActivity) getActivity()).setBroadbandStatusText(str);

                                // run() is called directly, so this body executes on the calling
                                // thread before onTabShow, which checks the download data it sets.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() != null && isAdded()) {
                                            ((MainActivity) getActivity()).setDownloadData(arrayList);
                                            ((MainActivity) getActivity()).setDownloadSpeed(mbps);
                                        }
                                    }
                                }).run();

                                onTabShow();

                                TEST_RESULT testResult = null;
                                if (downloadStatus == 1) {
                                    testResult = TEST_RESULT.POOR;
                                } else if (downloadStatus == 2) {
                                    testResult = TEST_RESULT.AVERAGE;
                                } else if (downloadStatus == 3) {
                                    testResult = TEST_RESULT.GOOD;
                                }

                                // second holds the index of the last partial reading that reached
                                // the UI thread.
                                lastTestResult = new TestResult(mbps, second, testResult);
                                testResultsView.setVisibility(View.VISIBLE);
                                testResultsView.addTestResult(lastTestResult);
                                btnStartTest.setText(getString(string.start));
                                btnStartTest.setBackgroundResource(drawable.button_blue_backgroup);
                                isTesting = false;
                                MainActivity.isBackPressable.set(false);
                            }
                        }

                        // Clears the test state before onTestError restores the button and the
                        // other tests.
                        public void onError() {
                            isTesting = false;
                            MainActivity.isBackPressable.set(false);
                            onTestError();
                            Log.i(TAG, "error Occured");
                        }

                        public void uploadDataSuccess() {
                            Log.i(TAG, "successfully uploaded");
                        }

                        public void uploadDataFailure() {
                            Log.e(TAG, "upload failed");
                        }
                    },
                    new PartialTestResultListener() {
                        // Updates for each partial reading are posted to the UI thread, because
                        // the counters and views are touched there.
                        public void onPartialTestResult(final double speed, final int i) {
                            if (isTesting && getActivity() != null && isAdded()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() != null && isAdded()) {
                                            totalDownloadMbps += speed;
                                            downloadSampleCount++;

                                            // The first reading (i == 1) clears the placeholder
                                            // data. For example, readings 5.0 and then 7.0 give a
                                            // total of 12.0, a count of 2 and the text "7.00".
                                            if (i == 1) {
                                                graphView.resetData(getResources().getColor(color.recorded));
                                            }

                                            tvCurrentValue.setText(String.format("%.2f", speed));
                                            second = i;
                                            graphView.appendData(i, speed);
                                            // Keeps the visible x range at 0 to 14 as points are
                                            // appended.
                                            graphView.setViewPort(0, 14);
                                        }
                                    }
                                });
                            }
                        }
                    },
                    selectedHost.getUrl(),
                    15000,
                    5);
        }
    }

    /**
     * Stops the manager and restores the button. Any exception raised along the way is caught and
     * ignored.
     */
    public void stopTest(boolean z) {
        try {
            if (getActivity() != null && isAdded()) {
                ((MainActivity) getActivity()).enableOtherTests(1);
                speedManager.stopBroadbandTest();
                isTesting = false;
                MainActivity.isBackPressable.set(false);
                btnStartTest.setText(getString(string.start));
                btnStartTest.setBackgroundResource(drawable.button_blue_backgroup);

                // The average uses the readings received so far: readings 10, 20 and 30 give 60 /
                // 3 = 20.0, passed with the count 3 as the status.
                if (downloadSampleCount > 0) {
                    showTestResults((totalDownloadMbps / ((double) downloadSampleCount)), 0.0d, downloadSampleCount);
                }
            }
        } catch (Exception ex) {
        }
    }


}
