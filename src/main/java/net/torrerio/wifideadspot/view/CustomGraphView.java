package net.torrerio.wifideadspot.view;

import android.content.Context;

import com.jjoe64.graphview.DefaultLabelFormatter;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import net.torrerio.wifideadspot.R;

/**
 * Customized graph view to show speed per second in the test results.
 *
 */
public class CustomGraphView extends GraphView {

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
    private LineGraphSeries<DataPoint> graphSeries;
    private LineGraphSeries<DataPoint> graphSeries2;
    private boolean isBroadband;

    /**
     * The label counts and colors are kept in fields so initStyle() can re-apply the same style later.
     */
    public CustomGraphView(Context context, String title,
                           int numHorizontalLabels, int numVerticalLabels,
                           int gridColor, int labelColor, boolean isBroadband) {
        super(context);
        setTitle(title);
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
        this.getGridLabelRenderer().setLabelFormatter(new DefaultLabelFormatter() {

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

        this.getGridLabelRenderer().setNumHorizontalLabels(numHorizontalLabels);
        this.getGridLabelRenderer().setNumVerticalLabels(numVerticalLabels);
        this.getGridLabelRenderer().setGridColor(gridColor);
        this.getGridLabelRenderer().setHorizontalLabelsColor(labelColor);
        this.getGridLabelRenderer().setVerticalLabelsColor(labelColor);
        this.getGridLabelRenderer().setTextSize(context.getResources().getDimension(
                R.dimen.text_size_small));
        // The viewport starts at 1, matching the first dummy point at x = 1, and spans
        // horizontalLabelCount (20) units.
        this.setViewPort(1, horizontalLabelCount);
        this.getViewport().setScrollable(true);
        this.getViewport().setScalable(true);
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
            graphSeries.setDrawDataPoints(true);
            DataPoint valueUpload = new DataPoint(seconds, y);
            // graphSeries is only created by createDummyData. Before that it is null, and the
            // exception is caught and printed, so the sample is dropped.
            graphSeries.appendData(valueUpload, false, MAX_DATA_COUNT);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Adds a new data point to the second (upload) series of the graph.
     */
    public void appendData2(int seconds, double y) {
        try {
            graphSeries2.setDrawDataPoints(true);
            DataPoint valueDownload = new DataPoint(seconds, y);
            // graphSeries2 exists only in broadband mode. Otherwise it is null, and the exception
            // is caught, so the sample is dropped.
            graphSeries2.appendData(valueDownload, false, MAX_DATA_COUNT);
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
        DataPoint[] dummyData = new DataPoint[dataCount];
        for (int i = 0; i < dataCount; i++) {
            DataPoint dummyDataPoint = new DataPoint(i + 1,
                    ((i + 1) * dataCount) / 2);
            dummyData[i] = dummyDataPoint;
        }

        if (isBroadband) {
            // Both broadband series share one dummy array and one color.
            graphSeries = series(
                    getResources().getString(R.string.title_download),
                    graphColor, 0, dummyData);
            graphSeries2 = series(getResources().getString(
                    R.string.title_upload), graphColor, 0,
                    dummyData);
            // Clearing first keeps repeated calls from stacking extra series on the graph.
            this.removeAllSeries();
            this.addSeries(graphSeries);
            this.addSeries(graphSeries2);
        } else {
            graphSeries = series("Wi-Fi", graphColor,
                    0, dummyData);
            this.removeAllSeries();
            this.addSeries(graphSeries);
        }
    }

    // Re-applies the style to the graph. Not named init, which GraphView's constructor calls.
    public void initStyle() {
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

            // A new empty series replaces the old one instead of emptying it in place.
            if (isBroadband) {
                // Clear previous data.
                graphSeries = series(getResources().getString(
                        R.string.title_download), graphColor, THICKNESS,
                        new DataPoint[0]);
            } else {
                graphSeries = series("Wi-Fi", graphColor,
                        THICKNESS, new DataPoint[0]);
            }
            this.removeAllSeries();
            this.addSeries(graphSeries);
        }

        if (graphSeries2 != null) {
            if (isBroadband) {
                // Clear previous data.
                // The upload series always uses this fixed color, not graphColor.
                int uploadColor = getResources()
                        .getColor(R.color.material_yellow700);
                graphSeries2 = series(getResources().getString(
                        R.string.title_upload), uploadColor,
                        THICKNESS, new DataPoint[0]);
                this.removeSeries(graphSeries2);
                this.addSeries(graphSeries2);
            }
        }
    }

    /**
     * Shows x from start to start + size.
     */
    public void setViewPort(double start, double size) {
        getViewport().setXAxisBoundsManual(true);
        getViewport().setMinX(start);
        getViewport().setMaxX(start + size);
    }

    /**
     * A line series with its legend title, colour and line thickness.
     */
    public static LineGraphSeries<DataPoint> series(String title, int color, int thickness, DataPoint[] data) {
        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(data);
        series.setTitle(title);
        series.setColor(color);
        series.setThickness(thickness);
        return series;
    }
}
