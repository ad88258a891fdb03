// Stands in for Play services' GoogleApi: runs each call at once against a freshly built client
// (Play services' own connection manager and queue are absent here).
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class GoogleApi {
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }

    private final Context context;
    private final Api api;

    protected GoogleApi(Context context, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context;
        this.api = api;
    }

    protected Task doRead(TaskApiCall call) {
        return doWrite(call);
    }

    protected Task doWrite(TaskApiCall call) {
        TaskCompletionSource source = new TaskCompletionSource();
        call.remoteCall.accept(api.builder.build(context), source);
        return source.getTask();
    }
}
