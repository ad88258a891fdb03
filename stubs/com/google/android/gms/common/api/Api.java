// Stands in for Play services' Api: names an API and builds its client.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class Api {
    public interface ApiOptions {
        ApiOptions NO_OPTIONS = new ApiOptions() {};
    }

    public interface ClientBuilder {
        BaseGmsClient build(Context context);
    }

    final String name;
    final ClientBuilder builder;

    public Api(String name, ClientBuilder builder) {
        this.name = name;
        this.builder = builder;
    }
}
