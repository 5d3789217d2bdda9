/*
 * Renders a list of TestResult entries as rows showing download speed, test time and a rating,
 * with an upload column in broadband mode. The isBroadband flag, fixed at construction, picks both
 * the row layout and whether the upload field is filled. The list size sets the row count, and
 * each row is read by position straight from that list.
 */
package net.torrerio.wifideadspot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.torrerio.wifideadspot.R;
import net.torrerio.wifideadspot.data.TestResult;

public class TestResultsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList testResults;
    private Context context;
    private boolean isBroadband;

    public TestResultsAdapter(Context context, ArrayList testResults, boolean isBroadband) {
        this.context = context;
        this.testResults = testResults;
        this.isBroadband = isBroadband;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return testResults.size();
    }

    @Override
    public Object getItem(int position) {
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call builds a fresh row from the layout chosen by isBroadband.
        View itemView = inflater.inflate(isBroadband?R.layout.list_item_test_result_broadband:R.layout.list_item_test_result,null);
        TextView txtDown = itemView.findViewById(R.id.txt_download);
        TextView txtUp = itemView.findViewById(R.id.txt_upload);
        TextView txtTime = itemView.findViewById(R.id.txt_time);
        TextView txtTestResult = itemView.findViewById(R.id.txt_test_result);
        TestResult res = ((TestResult)(testResults.get(position)));
        // Speed and duration are passed as arguments to format string resources, so their display
        // format comes from those strings.
        txtDown.setText(context.getString(R.string.mbps_value,res.getMbps()));
        txtTime.setText(context.getString(R.string.sec,res.getDuration()));
        if(isBroadband){
            // Results made with the three-argument TestResult constructor keep mbpsUpload at 0.0,
            // so their broadband row shows "-" instead of a speed; negative values also show "-".
            txtUp.setText((res.getMbpsUpload() <= 0)?"-":context.getString(R.string.mbps_value,res.getMbpsUpload()));
        }
        // Each rating maps to its own label and color, and POOR is shown with the slow label.
        switch (res.getResult()){
            case POOR:
                txtTestResult.setText(context.getString(R.string.slow));
                txtTestResult.setTextColor(context.getResources().getColor(R.color.user_agent_second_color));
                break;
            case GOOD:
                txtTestResult.setText(context.getString(R.string.good));
                txtTestResult.setTextColor(context.getResources().getColor(R.color.user_agent_first_color));
                break;
            case AVERAGE:
                txtTestResult.setText(context.getString(R.string.average));
                txtTestResult.setTextColor(context.getResources().getColor(R.color.test_result_avcolor));
                break;
        }
        return itemView;

    }
}
