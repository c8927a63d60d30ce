/*
 * Remote control listener that forwards each state change to the remote watch dialog fragment's
 * access$1100 method.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.remote.RemoteControl.State;
import com.google.android.apps.youtube.app.remote.RemoteControlListener;

final class RemoteWatchStateListener extends RemoteControlListener {
    final RemoteWatchDialogFragment fragment;

    private RemoteWatchStateListener(RemoteWatchDialogFragment fragment1) {
        fragment = fragment1;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    RemoteWatchStateListener(RemoteWatchDialogFragment fragment1, byte unused) {
        this(fragment1);
    }

    @Override
    public final void onStateChanged(State state) {
        RemoteWatchDialogFragment.access$1100(fragment, state);
    }

}
