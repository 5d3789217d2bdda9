package net.torrerio.sdk;

import android.os.AsyncTask;

/**
 * Runs one ping command in the background and parses its output.
 */
final class CommandTask extends AsyncTask<String, Void, PingResult> {
    final NetworkSpeedManager speedManager;
    final String command;
    final PING_TYPE type;

    CommandTask(NetworkSpeedManager speedManager, String command, PING_TYPE type) {
        this.speedManager = speedManager;
        this.command = command;
        this.type = type;
    }

    @Override
    protected PingResult doInBackground(String... params) {
        return speedManager.executeCmd(command, false, type);
    }
}
