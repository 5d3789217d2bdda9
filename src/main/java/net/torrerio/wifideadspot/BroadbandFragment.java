/*
 * Runs a two-phase broadband speed test, download then upload, through NetworkSpeedManager,
 * plotting each per-second partial result on a CustomGraphView and adding it to running sums. The
 * start button toggles between starting a run and stopping it, and reset stops any run and clears
 * the graph and the results list. When the download finishes, its result goes to MainActivity, a
 * row is added to the TestResultsView and the upload starts. When the upload finishes, its data
 * goes to MainActivity and stopTest turns the sums into averages that complete that row. The
 * flags, sums, counts, lastTestResult and graphView are shared by the listeners and the buttons.
 */
package net.torrerio.wifideadspot;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jjoe64.graphview.LegendRenderer;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import java.util.ArrayList;

import net.torrerio.sdk.NetworkSpeedManager;
import net.torrerio.sdk.PartialTestResultListener;
import net.torrerio.sdk.SettingsDownloadListener;
import net.torrerio.sdk.SpeedTestResultListener;
import net.torrerio.wifideadspot.data.TestResult;
import net.torrerio.wifideadspot.view.CustomGraphView;
import net.torrerio.wifideadspot.view.TestResultsView;

public class BroadbandFragment extends Fragment {

    /**
     * Set by enableStartButton and disableStartButton, possibly before the view exists; when
     * false, a start tap does nothing, but a run already going can still be stopped.
     */
    private boolean isAllowedToRun = true;

    private CustomGraphView graphView;
    private LinearLayout graphLayout;
    private LinearLayout infoLayout;
    /**
     * True from restartDownloadTest until stopTest or upload completion; it decides whether the
     * start button starts or stops, and whether onTestError stops the run.
     */
    private boolean isTesting;
    private NetworkSpeedManager speedManager;
    /**
     * Sums of partial speeds and their sample counts, zeroed at each start; stopTest divides each
     * sum by its count to get the averages.
     */
    private double totalDownloadMbps;
    private double totalUploadMbps;
    private int downloadSampleCount;
    private int uploadSampleCount;
    private DataPoint[] graphData;
    private boolean isSettingsDownloaded;
    /**
     * Partial download samples are only taken while this is true; it is cleared when the download
     * reports a result or an error.
     */
    private boolean isTestingDownload;
    /**
     * The row last added to testResultsView; showTestResults amends its upload speed instead of
     * adding a new row when the upload average is positive.
     */
    private TestResult lastTestResult;
    private LineGraphSeries<DataPoint> graphSeriesDownload;
    private LineGraphSeries<DataPoint> graphSeriesUpload;

    /**
     * Last elapsedSeconds reported during the download, stored in the row built when the download
     * completes.
     */
    private int second;
    private Button btnReset;
    private Button btnStartTest;
    private TextView tvCurrentValue;
    private static final String TAG = "BroadbandFragment";

    private TestResultsView testResultsView;
    public BroadbandFragment() {}

    private void onResetClicked() {
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && isAdded()) {
                    tvCurrentValue.setText("0.0");
                    if (isTesting) {
                        // Stopping first lets stopTest add its row, which clearTestResults then
                        // removes together with the older rows.
                        stopTest(true);
                    }
                    graphView.resetData(getResources().getColor(R.color.heatMapColor7));
                    graphView.createDummyData(Color.parseColor("#FFFFFFFF"), 10);
                    graphLayout.removeAllViews();
                    graphLayout.addView(graphView);
                    testResultsView.clearTestResults();
                }
            }
        });
    }

    private void onStartTestClicked() {
        btnStartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && isAdded()) {
                    // Cases: running → stop, Wi-Fi not needed; idle with Wi-Fi and isAllowedToRun
                    // → start; idle with Wi-Fi but not allowed → nothing; idle without Wi-Fi →
                    // warning.
                    if (isTesting || ((MainActivity) getActivity()).isConnectedToWifi()) {
                        if (!isTesting) {
                            if (isAllowedToRun) {
                                tvCurrentValue.setText("0.0");
                                restartDownloadTest();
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
    }

    /**
     * Builds a fresh graph, zeroes the sums, switches the button to stop mode and starts the
     * download; the upload is chained from the download result listener.
     */
    private void restartDownloadTest() {
        if (getActivity() != null && isAdded()) {
            int color_default = Color.parseColor("#AAAAAA");
            int color_transparent = Color.parseColor("#000000");

            ((MainActivity) getActivity()).disableOtherTests(0);

            // A new graph instance replaces the previous one, so points from an earlier run are
            // gone; dummy data fills it until the first sample arrives.
            graphView = new CustomGraphView(getActivity(), "", 10, 10,
                    color_default, color_transparent, true);
            graphView.createDummyData(Color.parseColor("#FFFFFFFF"), 10);
            graphLayout.removeAllViews();
            graphLayout.addView(graphView);
            // Zeroing here makes stopTest's averages cover only this run.
            totalDownloadMbps = 0; totalUploadMbps = 0;
            downloadSampleCount = 0; uploadSampleCount = 0;
            infoLayout.setVisibility(View.GONE);
            isTesting = true;
            // Held true only while the download runs; the download result and error handlers both
            // set it back to false.
            MainActivity.isBackPressable.set(true);
            btnStartTest.setText(getString(R.string.stop_test));
            btnStartTest.setBackgroundResource(R.drawable.button_stoptest);
            ((MainActivity) getActivity()).setUploadData(new ArrayList<Double>(0));
            isTestingDownload = true;
            speedManager.startDownloadTest(getActivity(), new SpeedTestResultListener() {
                @Override
                public void onError() {
                    isTestingDownload = false;
                    MainActivity.isBackPressable.set(false);
                    Log.i(TAG, "error Occured");
                    onTestError();
                }

                @Override
                public void onSpeedTestResult(final ArrayList points, final double mbps, final int final_result, final String final_duration) {
                    try {

                        MainActivity.isBackPressable.set(false);
                        isTestingDownload = false;
                        if (getActivity() != null && isAdded()) {
                            ((MainActivity) getActivity()).setBroadbandStatus(final_result);
                            ((MainActivity) getActivity()).setBroadbandStatusText(final_duration);
                        }

                        // Thread.run() executes the body on the calling thread without starting a
                        // new thread, so the download data is already stored when onTabShow checks
                        // getDownloadData.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null && isAdded()) {
                                    ((MainActivity) getActivity()).setDownloadData(points);
                                    ((MainActivity) getActivity()).setDownloadSpeed(mbps);
                                }
                            }
                        });
                        thread.run();

                        onTabShow();

                        // The upload is started before this row is added; the upload's completion
                        // later amends this same row through stopTest.
                        startUploadTest();

                        TestResult.TEST_RESULT finalResult = null;

                        // Status 1 maps to POOR, 2 to AVERAGE, 3 to GOOD; any other value leaves
                        // the row's result null.
                        switch (final_result) {
                            case 1:
                                finalResult = TestResult.TEST_RESULT.POOR;
                                break;
                            case 2:
                                finalResult = TestResult.TEST_RESULT.AVERAGE;
                                break;
                            case 3:
                                finalResult = TestResult.TEST_RESULT.GOOD;
                                break;
                        }

                        // Uses the download speed from the final result and the last reported
                        // second, e.g. 14 if the last partial sample reported elapsedSeconds 14.
                        lastTestResult = new TestResult(mbps, second, finalResult);
                        testResultsView.setVisibility(View.VISIBLE);
                        testResultsView.addTestResult(lastTestResult);
                    } catch (Exception e) {
                        // Any failure in this handler is only printed, so the row or the upload
                        // start may be skipped silently.
                        e.printStackTrace();
                    }
                }

                @Override
                public void uploadDataFailure() {
                    Log.i(TAG, "upload failed");
                }

                @Override
                public void uploadDataSuccess() {
                    Log.i(TAG, "successfully uploaded");
                }
            }, new PartialTestResultListener() {
                @Override
                public void onPartialTestResult(final double speedMbps, final int elapsedSeconds) {
                    // Samples arriving after the download has finished or failed are ignored here,
                    // before anything is posted.
                    if (isAdded() && isTestingDownload && getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because the fragment can detach between posting
                                // this runnable and its execution.
                                if(getActivity() != null && isAdded()) {
                                    totalDownloadMbps += speedMbps;
                                    downloadSampleCount++;
                                    // At the first second the dummy placeholder data is cleared so
                                    // real points start on an empty series.
                                    if (elapsedSeconds == 1) {
                                        graphView.resetData(getResources().getColor(R.color.heatMapColor7));
                                    }
                                    // Two decimals in the default locale, e.g. 12.3456 is shown as
                                    // "12.35".
                                    tvCurrentValue.setText(String.format("%.2f", speedMbps));
                                    second = elapsedSeconds;
                                    graphView.appendData(elapsedSeconds, speedMbps);
                                    // The visible x range stays fixed at 0 to 14 seconds while
                                    // samples arrive.
                                    graphView.setViewPort(0, 14);

                                }
                            }
                        });
                    }
                }
            }, "https://download.example/wdspt/50MB.zip", 15000,5);
        }
    }

    /**
     * Amends lastTestResult when upload is positive and a row exists; otherwise adds a new row.
     * Example: a stop during download with samples 10, 20 and 30 gives download 20 and upload -1,
     * so a new row with 3 samples is added.
     */
    private void showTestResults(double download, double upload, int samples) {
        // The status is computed from the averaged download speed with the same 1/2/3 mapping, but
        // only the new-row branch uses it.
        int statusDownload = speedManager.findDownloadStatus(download);
        TestResult.TEST_RESULT finalResult = null;

        switch (statusDownload) {
            case 1:
                finalResult = TestResult.TEST_RESULT.POOR;
                break;
            case 2:
                finalResult = TestResult.TEST_RESULT.AVERAGE;
                break;
            case 3:
                finalResult = TestResult.TEST_RESULT.GOOD;
                break;
        }

        testResultsView.setVisibility(View.VISIBLE);
        if (upload > 0 && lastTestResult != null) {
            lastTestResult.setMbpsUpload(upload);
            testResultsView.refresh();
        } else {
            lastTestResult = new TestResult(download, samples, finalResult, upload);
            testResultsView.addTestResult(lastTestResult);
        }
    }

    /**
     * Started only from the download completion handler, reusing the current graph and the zeroed
     * upload sums.
     */
    private void startUploadTest() {
        if (getActivity() != null && isAdded()) {
            Log.i(TAG, "upload test started");
            speedManager.startUploadTest(getActivity(), new SpeedTestResultListener() {
                        @Override
                        public void onError() {
                            isTestingDownload = false;
                            Log.i(TAG, "error Occured");
                            // An upload failure ends the run through onTestError like a download
                            // failure.
                            onTestError();
                        }

                        @Override
                        public void onSpeedTestResult(final ArrayList points, final double mbps, final int final_result, final String final_duration) {
                            // Completion order: unlock other tests, publish upload data and
                            // refresh the overview, restyle the graph, reset the button, then
                            // stopTest.
                            if (getActivity() != null && isAdded()) {
                                ((MainActivity) getActivity()).enableOtherTests(0);
                                Thread thread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() != null && isAdded()) {
                                            ((MainActivity) getActivity()).setUploadData(points);
                                            ((MainActivity) getActivity()).setUploadSpeed(mbps);
                                            ((MainActivity) getActivity()).refreshOverallFragment();
                                        }
                                        // Runs even when the fragment is detached, since onTabShow
                                        // makes its own attachment check.
                                        onTabShow();
                                    }
                                });
                                thread.run();
                                btnStartTest.setText(getString(R.string.start_test));
                                btnStartTest.setBackgroundResource(R.drawable.button_starttest);
                                // isTesting is cleared before stopTest, which does not check it,
                                // so averages are still produced, and a later onTestError will not
                                // stop this run again.
                                isTesting = false;
                                MainActivity.isBackPressable.set(false);
                                // Both sample counts are normally positive here, so the positive
                                // upload average is written into the row added at download
                                // completion.
                                stopTest(true);
                            }

                        }

                        @Override
                        public void uploadDataFailure() {
                            Log.e(TAG, "upload failed");
                        }

                        @Override
                        public void uploadDataSuccess() {
                            Log.i(TAG, "successfully uploaded");
                        }
                    }, new PartialTestResultListener() {
                        @Override
                        public void onPartialTestResult(final double speedMbps, final int elapsedSeconds) {
                    // Unlike the download listener, this one has no flag check, so samples are
                    // counted whenever the fragment is attached.
                    if (getActivity() != null && isAdded()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i(TAG, "Partial result succeed " + speedMbps);
                                    totalUploadMbps += speedMbps;
                                    uploadSampleCount++;
                                    // Upload points go to the graph's second series one second
                                    // later on the x axis, e.g. elapsedSeconds 4 is plotted at 5.
                                    graphView.appendData2(elapsedSeconds + 1, speedMbps);
                                    graphView.setViewPort(0, 14);

                                }
                            });
                        }
                        }
                    },
                    "http://upload.example/wbsvc/UploadHandler.ashx", null,
                    15000,
                    5
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broadband, container, false);
        graphLayout = view.findViewById(R.id.graph);
        btnStartTest = view.findViewById(R.id.btn_start_test);
        infoLayout = view.findViewById(R.id.info_layout);

        testResultsView = view.findViewById(R.id.test_result_view);
        testResultsView.setAdapter(true, false);

        btnReset = view.findViewById(R.id.btn_reset);
        tvCurrentValue = view.findViewById(R.id.current_value);

        int color_default = Color.parseColor("#AAAAAA");
        int color_transparent = Color.parseColor("#000000");

        graphView = new CustomGraphView(getActivity(), "", 10, 10,
                color_default, color_transparent, true);
        graphView.createDummyData(Color.parseColor("#FFFFFFFF"), 10);
        // Scroll and zoom stay off on the placeholder; onTabShow turns them on once download data
        // exists.
        graphView.getViewport().setScrollable(false);
        graphView.getViewport().setScalable(false);
        graphLayout.addView(graphView);

        // Applies a permission set by enable/disableStartButton before this view existed, since
        // those methods skip the alpha change while the button is null.
        if (isAllowedToRun) {
            enableStartButton();
        } else {
            disableStartButton();
        }

        // A new NetworkSpeedManager is created each time the view is created, replacing any
        // earlier one.
        initNetworkSpeedManager();

        onResetClicked();
        onStartTestClicked();

        return view;
    }

    /**
     * Safe to call before onCreateView: the flag is stored and the half alpha is applied when the
     * view is built.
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
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Styling is applied only once MainActivity holds download data; it shows 15 horizontal labels
     * in black, enables scroll and zoom, and shows a 300-wide legend at the top.
     */
    public void onTabShow() {
        if (getActivity() != null && isAdded() && ((MainActivity) getActivity()).getDownloadData() != null) {
            graphView.getGridLabelRenderer().setNumHorizontalLabels(15);
            graphView.getGridLabelRenderer().setGridColor(Color.parseColor("#000000"));
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.parseColor("#000000"));
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.parseColor("#000000"));
            graphView.getGridLabelRenderer().setTextSize(getActivity().getResources().getDimension(R.dimen.graph_text_size));
            graphView.getViewport().setScrollable(true);
            graphView.getViewport().setScalable(true);
            graphView.getLegendRenderer().setVisible(true);
            graphView.getLegendRenderer().setAlign(LegendRenderer.LegendAlign.TOP);
            graphView.getLegendRenderer().setWidth(300);
        }
    }

    public void initNetworkSpeedManager() {
        speedManager = new NetworkSpeedManager();
        // The callback only sets isSettingsDownloaded; test starts do not wait for it.
        speedManager.initNetworkTest(getActivity(), new SettingsDownloadListener() {
            @Override
            public void onSettingsDownloaded() {
                isSettingsDownloaded = true;
            }
        });
    }

    /**
     * Stops the manager, restores the start button and unlocks other tests; a row is shown only if
     * at least one download sample was taken. Example: download samples 10 and 20 with upload
     * samples 4 and 6 give averages 15 and 5 over 4 samples. The isDone argument is not read.
     */
    public void stopTest(boolean isDone) {
        try {
            if (getActivity() != null && isAdded()) {
                ((MainActivity) getActivity()).enableOtherTests(0);
                speedManager.stopBroadbandTest();
                isTesting = false;
                btnStartTest.setText(getString(R.string.start_test));
                btnStartTest.setBackgroundResource(R.drawable.button_starttest);
                if (downloadSampleCount > 0) {
                    double avgDownloadSpeed = totalDownloadMbps / (double) downloadSampleCount;
                    // Without upload samples the upload average is -1, so showTestResults adds a
                    // new row instead of amending one.
                    double avgUploadSpeed = uploadSampleCount > 0 ? totalUploadMbps / (double) uploadSampleCount : -1;
                    showTestResults(avgDownloadSpeed, avgUploadSpeed, downloadSampleCount + uploadSampleCount);
                }
            }
        } catch (Exception ignore) {}
    }

    public void onTestError() {
        // A failed run ends as a stop does; the error can come from a background thread, and a run
        // the user has already stopped keeps its single row.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isTesting) {
                        stopTest(true);
                    }
                }
            });
        }
    }
}
