/*
 * Splash screen that checks Wi-Fi on every resume. Without Wi-Fi, it hides the progress bar and
 * shows a warning, and it stays on screen. With Wi-Fi, it starts the application's network test
 * and opens MainActivity after a fixed wait. onStop cancels a pending wait, so leaving the screen
 * early does not launch MainActivity.
 */
package net.torrerio.wifideadspot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;

import net.torrerio.wifideadspot.R.id;
import net.torrerio.wifideadspot.R.layout;
import net.torrerio.wifideadspot.R.string;
import net.torrerio.wifideadspot.main.VApplication;

public class EnteranceActivity extends Activity {

    private static final long SPLASH_WAIT_MILLIS = 2000;
    private CountDownTimer countDownTimer;
    private ProgressBar progress;

    private void showNoWifiWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(string.str_error_no_wifi));
        builder.show();
    }

    /**
     * Opens MainActivity with no transition animation, and finish removes the splash from the back
     * stack.
     */
    private void startMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout.activity_enterance);
        progress = findViewById(id.progress);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!((VApplication) getApplication()).isConnectedToWifi()) {
            progress.setVisibility(View.GONE);
            showNoWifiWarning();
        } else {
            ((VApplication) getApplication()).initNetworkTest();
            // Cancels any earlier timer so that repeated resumes leave only one pending launch.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(SPLASH_WAIT_MILLIS, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    startMainActivity();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onStop() {
        // Clearing the field lets the next onResume start a fresh wait.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onStop();
    }
}
