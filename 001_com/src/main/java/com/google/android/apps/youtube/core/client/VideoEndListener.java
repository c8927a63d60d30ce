/*
 * Receives a completion Callback through its single method, onComplete.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.async.Callback;

public interface VideoEndListener {
    void onComplete(Callback onCompleteCallback);
}
