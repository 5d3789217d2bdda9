package net.torrerio.wifideadspot;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The About screen: the app's name and version.
 */
public class InfoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView about = new TextView(this);
        about.setPadding(32, 32, 32, 32);
        about.setText(getString(R.string.about, getString(R.string.app_name), BuildConfig.VERSION_NAME));
        setContentView(about);
    }
}
