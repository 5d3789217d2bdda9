package net.torrerio.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.data.AppActivitySender;
import app.data.CoroutineScopes;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONArray;

/**
 * Reports each activity of the host app that is entered or left (w/a/enx), while application
 * tracking is on and the service is enabled.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker instance = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return instance;
    }

    public void trackEnter(Activity activity) {
        report(activity, "enter");
    }

    public void trackExit(Activity activity) {
        report(activity, "exit");
    }

    private void report(Activity activity, String action) {
        Context context = activity.getApplicationContext();
        if (!Torrerio.isApplicationTrackingEnabled(context) || SdkPreferences.isServiceDisabled(context)) {
            return;
        }
        JSONArray activities = new JSONArray().put(activity.getClass().getName());
        BuildersKt.launch(CoroutineScopes.getDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AppActivitySender(context, activities, action, SdkPreferences.getInstance().getLicenseKeyOrBlank(context), null));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        trackEnter(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        trackExit(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
