/*
 * Gives callers a GDataClient without tying them to how one is created.
 */
package com.google.android.apps.youtube.core.client;

public interface GDataClientProvider {
    GDataClient getGDataClient();
}
