/*
 * Sets up a client for the context API and routes the outcome of one request to the owner's
 * callback. The client is built from the owner's context, an exception mapper and the main looper.
 * A request made from the client's api manager is executed on that manager and wrapped as a
 * pending result. A StatusForwarder passes that result, through a MappingConverter, into a
 * CompletionSource. The task of that source carries one success and one failure listener, both
 * built around the owner's callback.
 */
package net.torrerio.sdk;

import android.content.Context;
import android.os.Looper;

import apiclient.ApiClientBase;
import apiclient.ApiDescriptor;
import apiclient.ClientSettings;
import apicore.ApiManager;
import apicore.CallbackExecutor;
import apicore.ExceptionMapper;
import contextclient.ContextApis;
import contextclient.ContextClient;
import converter.ResultMapper;
import resultbridge.MappingConverter;
import resultbridge.StatusForwarder;
import taskkit.CompletionSource;
import taskkit.PendingTask;
import taskkit.TaskExecutorHolder;

final class ContextRegistrationTask implements Runnable {
    final AwrTaskParams owner;

    public ContextRegistrationTask(AwrTaskParams taskParams) {
        this.owner = taskParams;
    }

    @Override
    public final void run() {
        Context context = this.owner.context;
        ExceptionMapper exceptionMapper = new ExceptionMapper();
        Looper main = Looper.getMainLooper();
        ClientSettings settings = new ClientSettings(exceptionMapper, main);
        ApiDescriptor api = ContextApis.api;
        ApiClientBase client = new ContextClient(context, api, null, settings);
        ApiManager apiManager = client.apiManager;
        com.google.android.gms.internal.contextmanager.g request = new com.google.android.gms.internal.contextmanager.g(apiManager);
        apiManager.execute(request);
        // The pending result wraps the request that was just executed, so the forwarder attached
        // to it sees that request's status.
        com.google.android.gms.internal.contextmanager.e_2 pendingResult = new com.google.android.gms.internal.contextmanager.e_2(request);
        ResultMapper resultMapper = new ResultMapper();
        MappingConverter converter = new MappingConverter(resultMapper);
        // Only the task of this source is handed out below; the forwarder is what completes it.
        CompletionSource completionSource = new CompletionSource();
        // Completes the task once the pending result reports its status
        pendingResult.d(new StatusForwarder(pendingResult, completionSource, converter));
        ContextQueryCallback callback = this.owner.callback;
        ActivityQuery successListener = new ActivityQuery(callback);
        PendingTask task = completionSource.task;
        CallbackExecutor executor = TaskExecutorHolder.defaultExecutor;
        // Both listeners run on the same default executor and each reads owner.callback when it is
        // built, so a callback replaced after run() does not reach them.
        task.addSuccessListener(executor, successListener);
        ContextQueryCallback failureCallback = this.owner.callback;
        task.addFailureListener(executor, new FailureCountDownListener(failureCallback));
    }
}
