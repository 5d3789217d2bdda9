/*
 * Feeds a spinner from a list of ContentSource items, drawing each entry as an icon beside a
 * label. The closed spinner and its drop-down list share one row-building path, so both show the
 * same layout.
 */
package net.torrerio.wifideadspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.torrerio.wifideadspot.R;
import net.torrerio.wifideadspot.data.ContentSource;

public class ContentSourceAdapter extends ArrayAdapter {
    private ArrayList list;
    private LayoutInflater inflater;
    /**
     * Layout resource inflated for every row; it must contain spinner_icon_image_view and
     * spinner_icon_text.
     */
    private int groupId;
    public ContentSourceAdapter(Activity activity, int groupId, int resource, ArrayList arrayList) {
        super(activity, resource, arrayList);
        list = arrayList;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupId = groupId;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position,convertView,parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, and passing false takes only layout parameters from parent
        // without attaching the row to it.
        View itemView = inflater.inflate(groupId, parent, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.spinner_icon_image_view);
        imageView.setImageResource(((ContentSource)list.get(position)).getImageId());
        TextView textView = (TextView) itemView.findViewById(R.id.spinner_icon_text);
        textView.setText(((ContentSource)list.get(position)).getText());
        return itemView;
    }

}
