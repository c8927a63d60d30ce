package com.google.android.apps.youtube.datalib.net;

/** The HTTP request interceptor under the name the network package uses. */
public interface RequestInterceptor extends com.google.android.apps.youtube.datalib.http.RequestInterceptor {
}
