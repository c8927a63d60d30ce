/*
 * Declares no members, so implementing it adds no behaviour.
 */
package com.google.android.apps.youtube.app.remote;

public interface RemoteScreenObserver {

}
