/*
 * Sends a report for the given method string and answers through the callback.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.async.Callback;

public interface ErrorReportSender {

	public void sendReport(String method, Callback callback);

}
