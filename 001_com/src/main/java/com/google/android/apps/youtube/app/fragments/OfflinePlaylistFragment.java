/*
 * Shows one offline playlist as a pane. onCreate takes shared services from the app component and
 * reads the playlist id from the fragment arguments. onCreateView builds the list adapter, offline
 * helpers and a player listener, then hands them to a presenter that sets up the views. onStart
 * and onStop pair event-bus registration with starting and stopping the presenter, and
 * onDestroyView detaches the player listener that onCreateView added.
 */
package com.google.android.apps.youtube.app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.app.offline.OfflineDownloader;
import com.google.android.apps.youtube.app.offline.event.OfflinePlaylistDeleteEvent;
import com.google.android.apps.youtube.app.ui.OfflinePlaylistPresenter;
import com.google.android.apps.youtube.app.ui.OfflineVideoListAdapter;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.eventbus.Subscribe;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.UserAuthenticator;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.player.PlayerController;
import com.google.android.apps.youtube.core.player.PlayerListener;
import com.google.android.youtube.R;

public class OfflinePlaylistFragment extends PaneFragment {
    private OfflineStoreInterface offlineStore;
    private AppComponent appComponent;
    private EventBus eventBus;
    private NetworkStatus networkStatus;
    private SharedPreferences preferences;
    /**
     * Set once in onCreate from the "playlist_id" argument and compared against each delete event
     * while the fragment is registered.
     */
    private String playlistId;
    private OfflinePlaylistPresenter presenter;
    /**
     * Kept as a field so onDestroyView can remove the same instance that onCreateView added.
     */
    private PlayerListener playerListener;

    @Override
    public final void onCreate(Bundle arguments) {
        super.onCreate(arguments);

        // getAppComponent reads the activity field, which PaneFragment.onAttach sets; onAttach
        // runs before onCreate, so the field is filled by this point.
        appComponent = getAppComponent();
        offlineStore = appComponent.getOfflineStore();
        eventBus = appComponent.getEventBus();
        networkStatus = appComponent.getNetworkStatus();
        preferences = appComponent.getPreferences();
        // getArguments() must be non-null or this line throws. A missing key leaves playlistId
        // null, and equals(null) is false, so no delete event would match.
        playlistId = getArguments().getString("playlist_id");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.offline_playlist_fragment, container, false);
        AccountProvider accountProvider = appComponent.getAccountProvider();
        UserAuthenticator authenticator = appComponent.getUserAuthenticator();
        ConfigProvider configProvider = appComponent.getConfigProvider();
        OfflineVideoListAdapter adapter = new OfflineVideoListAdapter(activity, appComponent.getImageFetcher(),
                accountProvider, authenticator, appComponent.getConfigProvider(), configProvider, appComponent.getEventBus());
        OfflineController offlineController = new OfflineController(activity, offlineStore, accountProvider,
                authenticator, configProvider, appComponent.getNetworkStatus(), appComponent.getPreferences());
        OfflineDownloader offlineDownloader = new OfflineDownloader(activity, offlineStore, accountProvider,
                authenticator, configProvider, networkStatus, preferences);

        final PlayerController playerController = appComponent.getPlayerController();
        playerListener = new PlayerListener(activity);
        // Each onCreateView adds one listener and onDestroyView removes it, so recreating the view
        // does not stack listeners on the shared controller.
        playerController.addListener(playerListener);

        presenter = new OfflinePlaylistPresenter(activity, activity.getPaneNavigator(), appComponent.getAnalytics(),
                appComponent.getConfigProvider(), offlineStore, eventBus, appComponent.getOfflineActionHelper(),
                networkStatus, preferences, playerController, adapter, offlineController, offlineDownloader,
                activity.getAnalytics(), playlistId);

        // The views are bound here, before the presenter is started in onStart, which always runs
        // after onCreateView.
        presenter.setUpViews(inflater, root);
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        
        // Delete events reach this object only between this registration and the unregister in
        // onStop(). A deletion outside that window leaves the pane open.
        eventBus.register(this);
        presenter.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        
        eventBus.unregister(this);
        // This reverses onStart, so the presenter is stopped whenever the fragment is not
        // receiving delete events.
        presenter.stop();
    }

    @Override
    public final void onDestroyView() {
        appComponent.getPlayerController().removeListener(playerListener);
        super.onDestroyView();
    }

    @Override
    public final CharSequence getTitle() {
    	// A non-empty title makes PaneFragment.updateTitle show it instead of hiding the title.
    	return activity.getString(R.string.offline_playlist_pane_title);
    }
    
    /**
     * Leaves the pane when the playlist it shows has been deleted.
     */
    @Subscribe
    public void handleOfflinePlaylistDeleteEvent(OfflinePlaylistDeleteEvent playlistDeleteEvent) {
        // equals is called on the event's id, so an event whose playlistId is null throws here.
        if (playlistDeleteEvent.playlistId.equals(playlistId)) {
            activity.navigateBack(true);
        }
    }
}
