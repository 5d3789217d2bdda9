package net.torrerio.sdk;

import android.os.CountDownTimer;
import android.text.TextUtils;

final class SpeedTestCountDownTimer extends CountDownTimer {
    final DownloadTimerStarter owner;

    public SpeedTestCountDownTimer(DownloadTimerStarter owner, long value) {
        // Ticks every 1000 ms until the given duration runs out.
        super(value, 1000);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        // Hands the task's context, url, thread count and tag back to its owner when the countdown
        // ends.
        BroadbandDownloadTask task = owner.task;
        task.owner.onDownloadTestFinished(
                task.context,
                task.url,
                task.threadCount,
                task.tag);

    }

    @Override
    public final void onTick(long totalSeconds) {
        BroadbandDownloadTask task = owner.task;
        task.owner.addToDownloadArray(task.owner.timer);
        if (!TextUtils.isEmpty(task.label)) {
            new Thread(new UploadProgressTask(this)).start();
        }
    }
}
