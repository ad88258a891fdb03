// Stands in for Play services' TaskApiCall: wraps a RemoteCall (the method key is only telemetry).
package com.google.android.gms.common.api.internal;

public final class TaskApiCall {
    public final RemoteCall remoteCall;

    TaskApiCall(RemoteCall remoteCall) {
        this.remoteCall = remoteCall;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RemoteCall remoteCall;

        public Builder run(RemoteCall remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            return this;
        }

        public TaskApiCall build() {
            return new TaskApiCall(remoteCall);
        }
    }
}
