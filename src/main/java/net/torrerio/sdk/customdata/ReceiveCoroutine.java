/*
 * Runs the work for one received broadcast as a coroutine body. It checks the action, binds the
 * process-wide CustomDataListener to the receiver, parses the JSON extra and runs a ListenerTask
 * with it on a single-use single-thread executor. Waiting on that executor blocks the IO thread
 * for up to 60 seconds, so the task normally completes before the pending result is finished.
 * Every path ends in the finally block that calls finish(), including a non-matching intent, a
 * null context and unparsable JSON.
 */
package net.torrerio.sdk.customdata;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import app.data.CustomDataListener;
import app.data.CustomerRegisterService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import tasks.ListenerTask;

final class ReceiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final Intent $intent;
    final BroadcastReceiver.PendingResult $result;
    final Context $context;
    final CustomDataBroadcast this$0;

    public ReceiveCoroutine(Intent intent, BroadcastReceiver.PendingResult pendingResult, Context context, CustomDataBroadcast customDataBroadcast, Continuation continuation) {
        super(2, continuation);
        this.$intent = intent;
        this.$result = pendingResult;
        this.$context = context;
        this.this$0 = customDataBroadcast;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured intent, pending result, context and receiver into a fresh instance
        // bound to the given continuation; invoke starts the body on that copy.
        return new ReceiveCoroutine(this.$intent, this.$result, this.$context, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceiveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure that the coroutine machinery passed in, before the body touches the
        // intent.
        ResultKt.throwOnFailure(obj);
        try {
            Intent intent = this.$intent;
            if (intent != null) {
                Context context = this.$context;
                CustomDataBroadcast customDataBroadcast = this.this$0;
                // The action must equal the lazy action name and the context must be non-null;
                // otherwise the body does nothing except finish the result.
                if (Intrinsics.areEqual(intent.getAction(), (String) CustomDataBroadcast.getActionName().getValue()) && context != null) {
                    CustomDataListener customDataListener;
                    // A class-level lock means CustomDataListener.INSTANCE is created only once,
                    // even when two broadcasts are processed at the same time; every later
                    // broadcast reuses it.
                    synchronized (CustomDataListener.class) {
                        if (CustomDataListener.INSTANCE == null) {
                            CustomDataListener.INSTANCE = new CustomDataListener(context);
                        }
                        customDataListener = CustomDataListener.INSTANCE;
                    }
                    CustomDataBroadcast.setListener(customDataBroadcast, customDataListener);
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        String string = extras.getString((String) CustomDataBroadcast.getDataKey().getValue());
                        // A missing extra is turned into an empty string, so the parse below
                        // always gets non-null input.
                        String string2 = string == null ? "" : string;
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(string2);
                        } catch (JSONException e) {
                            // Returning here still runs the outer finally, so the broadcast is
                            // finished without any task being started.
                            return Unit.INSTANCE;
                        }
                        CustomerRegisterService customerRegisterService = CustomDataBroadcast.getListener(customDataBroadcast);
                        CustomDataListener customDataListener2 = (CustomDataListener) customerRegisterService;
                        // A new executor is created for each broadcast. shutdown lets the queued
                        // task run, and awaitTermination then waits up to 60 seconds. If the task
                        // takes longer, the wait ends and finish() is called while the task keeps
                        // running.
                        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
                        executorServiceNewSingleThreadExecutor.execute(new ListenerTask(customDataListener2, 14, jsonObject));
                        try {
                            executorServiceNewSingleThreadExecutor.shutdown();
                            executorServiceNewSingleThreadExecutor.awaitTermination(60L, TimeUnit.SECONDS);
                        } catch (Exception e) {
                            // An interruption or other failure during the wait is swallowed, and
                            // finishing still follows in the finally block.
                            e.getMessage();
                        }
                    }
                }
            }
        } finally {
            // Releases the goAsync result on every path out of the body, including early returns
            // and exceptions.
            this.$result.finish();
        }
        return Unit.INSTANCE;
    }
}
