/*
 * Dialog listener that reloads the queue items from the remote control when the dialog asks for a
 * refresh; closing needs no action.
 */
package com.google.android.apps.youtube.app.ui;

final class RemoteQueueRefreshListener implements QueueDialogListener {
    final RemoteQueuePresenter presenter;

    RemoteQueueRefreshListener(RemoteQueuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onRefresh() {
        this.presenter.setQueueItems(this.presenter.remoteControl.getVideoIds());
    }
}
