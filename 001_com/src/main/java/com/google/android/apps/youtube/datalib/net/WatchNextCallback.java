package com.google.android.apps.youtube.datalib.net;

import com.android.volley.Response;

/** Receives the answer of a network request: its parsed response, or the error. */
public interface WatchNextCallback extends Response.Listener<Object>, Response.ErrorListener {
}
