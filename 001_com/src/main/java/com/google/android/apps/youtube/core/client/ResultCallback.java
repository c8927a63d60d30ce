/*
 * Declares one hook, onResult, that is handed a Callback.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.callback.Callback;

public interface ResultCallback {
   void onResult(Callback callback);
}
