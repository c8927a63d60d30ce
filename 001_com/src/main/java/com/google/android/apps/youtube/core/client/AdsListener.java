package com.google.android.apps.youtube.core.client;

/** Hears the ads of an ads client; the clients only hand it on. */
public interface AdsListener {
}
