/*
 * Keeps a paged list of the remote device's play queue in step with a RemoteControl and shows it
 * inside the fragment's queue dialog. show applies the current state, fills the list, registers
 * this as a listener and asks for status; unregister removes the listener. Playlist, video and
 * state changes lead to refreshQueue, which updates the items and the position subtitle only while
 * a dialog is attached, while QueuePresenter does the list loading itself. Connecting is followed
 * by a delayed refresh message, and going offline detaches and closes the dialog.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.adapter.AdapterFactory;
import com.google.android.apps.youtube.app.adapter.RemoteControlPositionProvider;
import com.google.android.apps.youtube.app.fragments.VideoInfoFragment;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.app.remote.RemoteEventListener;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;
import com.google.android.youtube.R;

import java.util.List;

public final class RemoteQueuePresenter implements RemoteEventListener {
    final RemoteControl remoteControl;
    private final Analytics analytics;
    private final ActionMenuDialog adSource;
    /**
     * Playlist adapter built with adSource, whose one menu entry removes a video from the queue.
     */
    private final com.google.android.apps.youtube.app.adapter.ListAdapterBase queueAdapter;
    private final PagedListView listView;
    /**
     * Non-null only while the dialog is shown; refreshQueue and updateTitle do nothing when it is
     * null.
     */
    private QueueDialog queueDialog;
    private final VideoInfoFragment fragment;
    private final QueuePresenter presenter;
    private final Resources resources;
    /**
     * Guards showQueueDialog and hideQueueDialog so each acts once per opening.
     */
    private boolean queueShowing;
    private final GDataClient client;
    private final Handler handler;
    private final UriPingClient dataFetcher;
    /**
     * Last state handled by onStateChanged; it starts null, so the first non-null state always
     * acts.
     */
    private RemoteControl.State state;
    private String query;

    public RemoteQueuePresenter(YouTubeActivity activity, AppSettings navigator, Analytics analytics, VideoInfoFragment fragment) {
        this.analytics = (Analytics) Preconditions.checkNotNull(analytics);
        YouTubeApplication application = (YouTubeApplication) activity.getApplication();
        this.resources = activity.getResources();
        this.client = application.getGDataClient();
        this.dataFetcher = application.getUriPingClient();
        this.remoteControl = application.getRemoteControl();
        this.adSource = new ActionMenuDialog(activity);
        this.queueAdapter = AdapterFactory.createPlaylistAdapter(activity, this.dataFetcher, application.getListItemConfig(), new RemoteControlPositionProvider(this.remoteControl), this.adSource);
        this.listView = (PagedListView) activity.getLayoutInflater().inflate(R.layout.remote_queue_list, null);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Spacer rows above and below the queue list.
        this.listView.addHeaderView(inflater.inflate(R.layout.list_spacer, this.listView, false));
        this.listView.addFooterView(inflater.inflate(R.layout.list_spacer, null));
        this.presenter = new QueuePresenter(activity, this.listView, this.queueAdapter, this.client.getWatchHistoryFeed(), application.getQueueConfig(), navigator, analytics, this.remoteControl);
        // The single menu entry removes the chosen video through RemoteQueueDeleteListener.
        this.adSource.addItem(R.string.remove_from_queue, new RemoteQueueDeleteListener(this, analytics));
        this.fragment = fragment;
        // Receives the delayed message 1 posted when the state becomes CONNECTED.
        this.handler = new RemoteQueueHandler(this);
    }

    @Override
    public final void onPlaylistChanged(List list) {
        // A playlist change refreshes at once, so a pending delayed refresh is dropped rather than
        // run a second time.
        this.handler.removeMessages(1);
        refreshQueue();
    }

    @Override
    public final void onPlayerStateChanged(RemoteControl.RemotePlayerState state, String secondaryScreenMessage) {
        // Only redraws the existing rows; the queue itself is not reloaded.
        this.queueAdapter.notifyDataSetChanged();
    }

    public final void show() {
        // The state is applied first, then the list presenter is initialised and filled; listening
        // and the status request come last, and their answers arrive through these callbacks.
        onStateChanged(this.remoteControl.getState());
        this.presenter.init();
        refreshQueue();
        this.remoteControl.addListener(this);
        this.remoteControl.requestStatus(this);
    }

    public final void unregister() {
        this.remoteControl.removeListener(this);
    }

    @Override
    public final void onStateChanged(RemoteControl.State newState) {
        // Repeated notifications of the same state are ignored.
        if (newState != this.state) {
            switch (newState) {
                case CONNECTING:
                    // While connecting, the list is shown with a spinner and its old items are
                    // cleared.
                    this.listView.setVisibility(0);
                    this.listView.showProgress();
                    this.presenter.clear();
                    break;
                case CONNECTED:
                    // Message 1 refreshes the queue once the connection has settled.
                    this.handler.sendEmptyMessageDelayed(1, 200);
                    break;
                case OFFLINE:
                    // Same teardown as hideQueueDialog, except that the fragment's dialog is
                    // closed even when none was attached here.
                    this.queueShowing = false;
                    if (this.queueDialog != null) {
                        this.queueDialog.setShowing(false);
                        this.queueDialog.setListener(null);
                        this.queueDialog.removeContent(this.listView);
                        this.queueDialog = null;
                    }
                    this.fragment.closeQueueDialog();
                    break;
                default:
                    // Any other state sets the items directly: setQueueItems runs even with no
                    // dialog attached, while updateTitle then does nothing.
                    updateTitle();
                    setQueueItems(this.remoteControl.getVideoIds());
                    break;
            }
            // Recorded after the switch so a repeat of this state is skipped next time.
            this.state = newState;
        }
    }

    @Override
    public final void onVideoChanged(String newQuery) {
        if (this.query == null || !this.query.equals(newQuery)) {
            this.query = newQuery;
        }
        // Refreshes whether or not the id changed, then redraws the rows.
        refreshQueue();
        this.queueAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onSubtitleTrackChanged(SubtitleTrack newTrack) {
    }

    public final void showQueueDialog() {
        if (!this.queueShowing) {
            // Attaches the shared list view to the fragment's dialog, with a listener whose
            // refresh reloads the items; updateTitle runs after the title is set so the position
            // subtitle is added.
            this.queueDialog = this.fragment.getQueueDialog();
            this.queueShowing = true;
            this.queueDialog.setShowing(true);
            this.queueDialog.setContent(this.listView);
            this.queueDialog.setListener(new RemoteQueueRefreshListener(this));
            this.presenter.activate();
            this.queueDialog.open();
            this.queueDialog.setTitle(R.string.remote_queue_title);
            updateTitle();
        }
    }

    public final void hideQueueDialog() {
        // Only acts while the dialog is marked as showing, so repeated calls do nothing.
        if (this.queueShowing) {
            this.queueShowing = false;
            if (this.queueDialog != null) {
                this.queueDialog.setShowing(false);
                this.queueDialog.setListener(null);
                this.queueDialog.removeContent(this.listView);
                this.queueDialog = null;
                this.fragment.closeQueueDialog();
            }
        }
    }

    private void updateTitle() {
        if (this.queueDialog != null) {
            List<String> videoIds = this.remoteControl.getVideoIds();
            String currentVideoId = this.remoteControl.getCurrentVideoId();
            // An empty queue or nothing playing clears the subtitle.
            if (videoIds.isEmpty() || currentVideoId == null) {
                this.queueDialog.setSubtitle("");
                return;
            }
            videoIds.indexOf(currentVideoId);
            // The position is 1-based: current index 2 in a queue of 5 ids shows as 3 of 5 through
            // queue_position_format.
            this.queueDialog.setSubtitle(this.resources.getString(R.string.queue_position_format, new Object[]{Integer.valueOf(this.remoteControl.getCurrentIndex() + 1), Integer.valueOf(videoIds.size())}));
        }
    }

    final void setQueueItems(List<String> videoIds) {
        this.presenter.setVideoIds((List<String>) videoIds);
        // After the ids are replaced, scrolls the list to the current index.
        this.listView.scrollToItem(this.remoteControl.getCurrentIndex());
    }

    final void refreshQueue() {
        // Without an attached dialog nothing happens here.
        if (this.queueDialog != null) {
            setQueueItems(this.remoteControl.getVideoIds());
            updateTitle();
        }
    }
}
