package net.torrerio.sdk;

import app.data.AppDataUtils;

import org.json.JSONObject;

/**
 * Sends the number of samples taken so far of a labelled download test.
 */
final class UploadProgressTask implements Runnable {
    final SpeedTestCountDownTimer timer;

    UploadProgressTask(SpeedTestCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        BroadbandDownloadTask task = timer.owner.task;
        try {
            JSONObject json = new JSONObject();
            json.put("command", "speed_test_progress");
            json.put("testId", task.tag);
            json.put("label", task.label);
            json.put("samples", task.owner.downloadedBytes.size());
            AppDataUtils.postResult(task.context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
