package com.google.android.apps.youtube.datalib.request;

/** The HTTP request interceptor under the name the request package uses. */
public interface RequestInterceptor extends com.google.android.apps.youtube.datalib.http.RequestInterceptor {
}
