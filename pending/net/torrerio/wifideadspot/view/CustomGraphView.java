package net.torrerio.wifideadspot.view;

import android.content.Context;

import com.jjoe64.graphview.a_2;
import com.jjoe64.graphview.d_2;
import com.jjoe64.graphview.i_2;
import com.jjoe64.graphview.j_2;
import com.jjoe64.graphview.l_2;

import net.torrerio.wifideadspot.R;

/**
 * Customized graph view to show speed per second in the test results.
 *
 */
public class CustomGraphView extends l_2 {

    /**
     * Stroke width for series rebuilt by resetData; createDummyData passes 0 in that position
     * instead.
     */
    private static final int THICKNESS = 8;
    private static final int MAX_DATA_COUNT = 60;
    private int horizontalLabelCount = 20;
    private int numVerticalLabels;
    private int numHorizontalLabels;
    private int gridColor;
    private int labelColor;
    private j_2 graphSeries;
    private j_2 graphSeries2;
    private boolean isBroadband;

    /**
     * The label counts and colors are kept in fields so init() can re-apply the same style later.
     */
    public CustomGraphView(Context context, String title,
                           int numHorizontalLabels, int numVerticalLabels,
                           int gridColor, int labelColor, boolean isBroadband) {
        super(context, title);
        this.numVerticalLabels = numVerticalLabels;
        this.gridColor = gridColor;
        this.labelColor = labelColor;
        this.isBroadband = isBroadband;

        this.setStyle(context, numHorizontalLabels, numVerticalLabels,
                gridColor, labelColor);
        this.setLabelFormatter();
    }

    /**
     * Sets custom label formatter for the graph.
     */
    private void setLabelFormatter() {
        // Set custom label formatter to show second ticks as a timer
        this.setCustomLabelFormatter(new a_2() {

            @Override
            public String formatLabel(double value, boolean isValueX) {
                // Y labels get two decimals in the default locale, e.g. 3.14159 becomes "3.14".
                if (!isValueX) {
                    return String.format("%.2f", value);
                } else {
                    // X labels at zero or below are blank, so no 0 tick is shown. Positive values
                    // are truncated to whole seconds, e.g. 12.7 shows as "12".
                    if (value <= 0) {
                        return "";
                    } else {
                        return (int) value + "";
                    }
                }
            }
        });
    }

    /**
     * Sets custom styling to the graph. Defines properties like grid color,
     * label color, labels number, etc.
     */
    private void setStyle(Context context, int numHorizontalLabels,
                          int numVerticalLabels, int gridColor, int labelColor) {
        this.numHorizontalLabels = numHorizontalLabels;

        this.getGraphViewStyle().f = numHorizontalLabels;
        this.getGraphViewStyle().e = numVerticalLabels;
        this.getGraphViewStyle().c = gridColor;
        this.getGraphViewStyle().b = labelColor;
        this.getGraphViewStyle().a = labelColor;
        this.getGraphViewStyle().d = context.getResources().getDimension(
                R.dimen.text_size_small);
        this.setDataPointsRadius(10);
        // The viewport starts at 1, matching the first dummy point at x = 1, and spans
        // horizontalLabelCount (20) units.
        this.setViewPort(1, horizontalLabelCount);
        this.setScrollable(true);
        this.setScalable(true);
        this.setDrawBackground(false);
    }

    /**
     * Adds a new data point to the graph.
     *
     * @param seconds The time in seconds.
     * @param y       The speed for the corresponding time.
     */
    public void appendData(int seconds, double y) {
        try {
            // Point markers turn on with the first real sample; resetData turns them off again.
            this.setDrawDataPoints(true);
            d_2 valueUpload = new d_2(seconds, y);
            // graphSeries is only created by createDummyData. Before that it is null, and the
            // exception is caught and printed, so the sample is dropped.
            graphSeries.a(valueUpload);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Adds a new data point to the second (upload) series of the graph.
     */
    public void appendData2(int seconds, double y) {
        try {
            this.setDrawDataPoints(true);
            d_2 valueDownload = new d_2(seconds, y);
            // graphSeries2 exists only in broadband mode. Otherwise it is null, and the exception
            // is caught, so the sample is dropped.
            graphSeries2.a(valueDownload);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Creates dummy data for the graph.
     */
    public void createDummyData(int graphColor, int dataCount) {
        // A dataCount of 0 gives an empty series. Point i sits at x = i + 1 with y = (i + 1) *
        // dataCount / 2 in integer division, e.g. dataCount 5 gives 2, 5, 7, 10, 12.
        d_2[] dummyData = new d_2[dataCount];
        for (int i = 0; i < dataCount; i++) {
            d_2 dummyDataPoint = new d_2(i + 1,
                    ((i + 1) * dataCount) / 2);
            dummyData[i] = dummyDataPoint;
        }

        if (isBroadband) {
            // Both broadband series share one dummy array and one color.
            graphSeries = new j_2(
                    getResources().getString(R.string.title_download),
                    new i_2(graphColor, 0), dummyData);
            graphSeries2 = new j_2(getResources().getString(
                    R.string.title_upload), new i_2(graphColor, 0),
                    dummyData);
            // Clearing first keeps repeated calls from stacking extra series on the graph.
            this.removeAllSeries();
            this.addSeries(graphSeries);
            this.addSeries(graphSeries2);
        } else {
            graphSeries = new j_2("Wi-Fi", new i_2(graphColor,
                    0), dummyData);
            this.removeAllSeries();
            this.addSeries(graphSeries);
        }
    }

    // Re-applies the style to the graph.
    public void init() {
        // Uses the values stored by the constructor and setStyle.
        this.setStyle(getContext(), numHorizontalLabels, numVerticalLabels,
                gridColor, labelColor);
    }

    /**
     * Clears graph of all test data.
     *
     * @param graphColor The color of the graph
     */
    public void resetData(int graphColor) {
        // Nothing is cleared until createDummyData has created the series.
        if (graphSeries != null) {
            this.setDrawDataPoints(false);

            // A new empty series replaces the old one instead of emptying it in place.
            if (isBroadband) {
                // Clear previous data.
                graphSeries = new j_2(getResources().getString(
                        R.string.title_download), new i_2(graphColor, THICKNESS),
                        new d_2[0]);
            } else {
                graphSeries = new j_2("Wi-Fi", new i_2(graphColor,
                        THICKNESS), new d_2[0]);
            }
            this.removeAllSeries();
            this.addSeries(graphSeries);
        }

        if (graphSeries2 != null) {
            if (isBroadband) {
                // Clear previous data.
                this.setDrawDataPoints(false);
                // The upload series always uses this fixed color, not graphColor.
                int uploadColor = getResources()
                        .getColor(R.color.material_yellow700);
                graphSeries2 = new j_2(getResources().getString(
                        R.string.title_upload), new i_2(uploadColor,
                        THICKNESS), new d_2[0]);
                this.removeSeries(graphSeries2);
                this.addSeries(graphSeries2);
            }
        }
    }

}
