/*
 * Keeps a newest-first list of test results and shows it in one of two modes, chosen by
 * setAdapter, which must be called before anything else. For broadband and content tests, every
 * change rebuilds one inflated row per result inside a LinearLayout. For Wi-Fi scans, a ListView
 * adapter is given the same list object, and changes only call notifyDataSetChanged. Until
 * setAdapter runs, neither the row container nor the adapter exists.
 */
package net.torrerio.wifideadspot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import net.torrerio.wifideadspot.R;
import net.torrerio.wifideadspot.adapter.TestResultsAdapter;
import net.torrerio.wifideadspot.data.TestResult;

public class TestResultsView extends RelativeLayout {

    private LayoutInflater inflater;
    private View rootView;
    private ListView listView;

    private TestResultsAdapter adapter;
    /**
     * Raw list of TestResult. In list mode this same object is passed to the adapter, so it must
     * be changed in place and never replaced.
     */
    private ArrayList testResults = new ArrayList();
    private LinearLayout resultsLayout;
    private boolean isContentTest;
    private boolean isBroadbandTest;

    public TestResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Displays a broadband test result.
     *
     * @param testResult The test result object which contains all the data about the
     *                   test.
     */
    private void addTestResultToView(TestResult testResult) {
        // The row layout follows the test type. It is inflated with no parent and is attached only
        // by the addView call at the end.
        View rowView = inflater.inflate((isBroadbandTest ? R.layout.listview_results_broadband
                : R.layout.listview_results_content), null);

        TextView textResultMbpsDownload = (TextView) rowView
                .findViewById(R.id.text_result_mbps_download);
        TextView textResultMbpsUpload = (TextView) rowView
                .findViewById(R.id.text_result_mbps_upload);
        TextView textResultDuration = (TextView) rowView
                .findViewById(R.id.text_result_duration);
        TextView textResultResultText = (TextView) rowView
                .findViewById(R.id.text_result_result);

        textResultMbpsDownload.setText(getResources().getString(
                R.string.listitem_result_mbps, testResult.getMbps()));
        textResultDuration.setText(getResources().getString(
                R.string.listitem_result_duration, testResult.getDuration()));

        // An upload value of zero or below shows "-". For example, 0.0 gives "-", while 12.5 is
        // formatted with the same Mbps string as download.
        if (isBroadbandTest) {
            textResultMbpsUpload
                    .setText(testResult.getMbpsUpload() <= 0 ? "-"
                            : getResources().getString(
                            R.string.listitem_result_mbps,
                            testResult.getMbpsUpload()));
        }

        // A result that matches none of these three cases keeps whatever result text the row
        // layout already defines.
        switch (testResult.getResult()) {
            case GOOD:
                textResultResultText.setText(rootView.getContext().getString(
                        R.string.listitem_result_good));
                // Good result color
                textResultResultText.setTextColor(rootView.getContext()
                        .getResources().getColor(R.color.result_good));
                break;

            case AVERAGE:
                textResultResultText.setText(rootView.getContext().getString(
                        R.string.listitem_result_average));

                // Average result color
                textResultResultText.setTextColor(rootView.getContext()
                        .getResources().getColor(R.color.result_average));
                break;

            case POOR:
                textResultResultText.setText(rootView.getContext().getString(
                        R.string.listitem_result_poor));

                // Poor result color
                textResultResultText.setTextColor(rootView.getContext()
                        .getResources().getColor(R.color.result_poor));
                break;
        }

        resultsLayout.addView(rowView);
    }

    /**
     * Displays test results for broadband test screen.
     */
    private void showTestResultsForBroadband() {
        // Rows are rebuilt from the whole list on every call, so the old rows must be removed
        // first or every result would appear again.
        resultsLayout.removeAllViews();
        for (Iterator iterator = testResults.iterator(); iterator.hasNext(); ) {
            TestResult testResult = (TestResult) iterator.next();
            addTestResultToView(testResult);
        }
    }

    public void addTestResult(TestResult testResult) {
        // Inserting at index 0 keeps the newest result first. For example, adding A and then B
        // shows B above A.
        testResults.add(0, testResult);
        // The adapter exists only in Wi-Fi list mode, so the other modes redraw their rows by
        // hand.
        if (isContentTest || isBroadbandTest) {
            showTestResultsForBroadband();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears all the test results from the screen.
     */
    public void clearTestResults() {
        testResults.clear();
        if (isContentTest || isBroadbandTest) {
            resultsLayout.removeAllViews();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy. Changes made through it appear only after refresh().
     */
    public ArrayList getTestResults() {
        return testResults;
    }

    public void refresh() {
        if (isContentTest || isBroadbandTest) {
            showTestResultsForBroadband();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * First method to call to inflate the actual results layout. Loads either
     * the layout for a broadband test or wifi scan test.
     * <p>
     * Use {@link #addTestResult(TestResult)} to add test results to the
     * view.
     */
    public void setAdapter(boolean isBroadband, boolean isContentTest) {
        this.isContentTest = isContentTest;
        this.isBroadbandTest = isBroadband;

        // With attachToRoot set to true, the layout is added to this view, and the returned
        // rootView is this view itself.
        rootView = inflater.inflate(isBroadband ? R.layout.content_graphs : R.layout.content_wifi_scannner,
                this, true);

        // A content test takes this branch first and also relabels the title as a download.
        if (isContentTest) {
            TextView textViewTITLE = (TextView) rootView
                    .findViewById(R.id.text_title_downloading_wgt);
            textViewTITLE.setText(getResources().getString(
                    R.string.title_download));
            resultsLayout = (LinearLayout) rootView
                    .findViewById(R.id.layout_graph_view);
        } else if (isBroadband || isContentTest) {
            resultsLayout = (LinearLayout) rootView
                    .findViewById(R.id.layout_graph_view);
        } else {
            // Wi-Fi scan mode: the adapter reads testResults, and isBroadband is false in this
            // branch.
            listView = (ListView) rootView.findViewById(R.id.list_view_results_wifi);
            adapter = new TestResultsAdapter(getContext(), testResults, isBroadband);
            listView.setAdapter(adapter);
        }
    }
}
