/*
 * Handler for the presenter's delayed messages: message 1 refreshes the queue, but only if the
 * remote control is still connected when it is delivered.
 */
package com.google.android.apps.youtube.app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.android.apps.youtube.app.remote.RemoteControl;

final class RemoteQueueHandler extends Handler {
    final RemoteQueuePresenter presenter;

    RemoteQueueHandler(RemoteQueuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Checking at delivery drops the refresh if the connection was lost during the 200
                // ms delay.
                if (this.presenter.remoteControl.getState() == RemoteControl.State.CONNECTED) {
                    this.presenter.refreshQueue();
                    return;
                }
                return;
            // Other message codes are ignored.
            default:
                return;
        }
    }
}
