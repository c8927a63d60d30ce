/*
 * Loads what the player needs to start a video: the video's metadata from a GData client and a
 * player response from the player service, combined into a PlaybackPair. loadPlayback blocks on
 * both requests, so loadPlaybackAsync runs it through a PlaybackLoadTask on the worker executor
 * and delivers the outcome through notifiers on callbackExecutor. Streams stored offline are
 * merged into the player response before it is returned, and events are posted when loading starts
 * and when it succeeds.
 */
package com.google.android.apps.youtube.core.player.playback;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.FutureVideo;
import com.google.android.apps.youtube.common.concurrent.SerialExecutor;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.async.GDataResponseException;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.player.PlayerController;
import com.google.android.apps.youtube.core.player.event.PlaybackLoadedEvent;
import com.google.android.apps.youtube.core.player.event.PlaybackRequestedEvent;
import com.google.android.apps.youtube.datalib.async.PlayerResponseFuture;
import com.google.android.apps.youtube.datalib.innertube.PlayerRequest;
import com.google.android.apps.youtube.datalib.innertube.PlayerRequestHandler;
import com.google.android.apps.youtube.datalib.innertube.PlayerService;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.innertube.model.media.VideoStreamingData;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;
import com.google.android.apps.youtube.datalib.legacy.model.StreamSelection;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.datalib.model.gdata.Video.Builder;
import com.google.android.apps.youtube.datalib.model.gdata.Video.Privacy;
import com.google.android.apps.youtube.datalib.model.gdata.Video.State;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class PlaybackLoader {
    /**
     * Package-visible so PlaybackLoadTask can queue notifiers on it; it is a SerialExecutor made
     * in the constructor, not injected.
     */
    final Executor callbackExecutor;
    private final Executor executor;
    private final EventBus eventBus;
    private final PlayerService innertubeRequests;
    private final PlayerController playerRequestModifier;
    private final OfflineStoreInterface offlineStore;
    private final GDataClient playerCache;
    private final PlayerRequestHandler requestDecorator;
    private final Clock2 errorListener;

    /**
     * Leaves every dependency null; only the public constructor yields a loader that can load.
     */
    protected PlaybackLoader() {
        eventBus = null;
        innertubeRequests = null;
        playerRequestModifier = null;
        offlineStore = null;
        playerCache = null;
        executor = null;
        callbackExecutor = null;
        requestDecorator = null;
        errorListener = null;
    }

    public PlaybackLoader(EventBus eventBus, PlayerService innertubeRequests, PlayerController playerRequestModifier, GDataClient playerCache, OfflineStoreInterface offlineStore, Executor executor, PlayerRequestHandler requestDecorator, Clock2 errorListener) {
        this.eventBus = (EventBus) Preconditions.checkNotNull(eventBus);
        this.innertubeRequests = (PlayerService) Preconditions.checkNotNull(innertubeRequests);
        this.playerRequestModifier = (PlayerController) Preconditions.checkNotNull(playerRequestModifier);
        this.playerCache = (GDataClient) Preconditions.checkNotNull(playerCache);
        this.offlineStore = (OfflineStoreInterface) Preconditions.checkNotNull(offlineStore);
        this.executor = (Executor) Preconditions.checkNotNull(executor);
        callbackExecutor = new SerialExecutor();
        this.requestDecorator = (PlayerRequestHandler) Preconditions.checkNotNull(requestDecorator);
        this.errorListener = (Clock2) Preconditions.checkNotNull(errorListener);
    }

    public final void loadPlaybackAsync(String videoId, byte[] clickTrackingParams, String requestId, int formatType, int networkType, Callback callback) {
        // Only the callback is checked here; a bad video id or missing parameters fail later, on
        // the worker thread inside loadPlayback.
        Preconditions.checkNotNull(callback);
        executor.execute(new PlaybackLoadTask(this, videoId, clickTrackingParams, requestId, formatType, networkType, callback));
    }

    /**
     * Blocks until both the player response and the video metadata arrive, so it belongs on a
     * worker thread; loadPlaybackAsync arranges that.
     */
    public final PlaybackPair loadPlayback(String videoId, byte[] clickTrackingParams, String requestId, int formatType, int networkType) throws ExecutionException, InterruptedException {
        PlaybackPair playbackPair;
        Preconditions.checkNotEmpty(videoId);
        Preconditions.checkNotNull(clickTrackingParams);
        Preconditions.checkNotNull(requestId);
        // Posted before any request goes out; PlaybackLoadedEvent below is posted only if the
        // whole load succeeds, so a failure leaves a requested event with no loaded counterpart.
        eventBus.post(new PlaybackRequestedEvent());
        FutureVideo videoFuture = FutureVideo.create();
        PlayerResponseFuture playerResponseFuture = PlayerResponseFuture.create();
        // The metadata request is started before the player request is built and sent, and neither
        // future is waited on until both are under way.
        playerCache.requestVideo(videoId, videoFuture);
        PlayerRequest playerRequest = innertubeRequests.newRequest();
        playerRequest.setClickTrackingParams(clickTrackingParams);
        playerRequest.setVideoId(videoId);
        playerRequest.setSessionId(requestId);
        playerRequest.setFormatType(formatType);
        playerRequest.setNetworkType(networkType);
        // The player controller and the request handler each get the request before it is
        // executed, so any fields they set go out with it.
        playerRequestModifier.updatePlayerRequest(playerRequest);
        requestDecorator.fetchPlayer(playerRequest);
        innertubeRequests.execute(playerRequest, playerResponseFuture);
        // Waited on first: a player failure throws from here and the metadata result is never
        // read. The player response is also needed below to build a fallback video.
        PlayerResponse playerResponse = (PlayerResponse) playerResponseFuture.get();
        Video video;
        try {
            video = (Video) videoFuture.get();
        } catch (ExecutionException e) {
            int statusCode;
            boolean z = false;
            // Only a GDataResponseException cause carries a status code; any other cause counts as
            // 0. For example, a 404 or a failure with no status is rethrown to the caller.
            if (e.getCause() instanceof GDataResponseException) {
                statusCode = ((GDataResponseException) e.getCause()).getStatusCode();
            } else {
                statusCode = 0;
            }
            if (statusCode == 403) {
                z = true;
            }
            if (z) {
                // The video metadata is forbidden, so build a private video from the player response.
                Builder builder = new Builder();
                // The fallback video takes its id, caption tracks and duration from the player
                // response and never monetizes.
                builder.id(videoId);
                builder.captionTracksUri(playerResponse.getCaptionTracksUri());
                builder.monetize(false);
                builder.duration(playerResponse.getLengthSeconds());
                builder.privacy(Privacy.PRIVATE);
                // Live state is set first and the playability switch below may overwrite it: a
                // live video with an HLS stream and status 0 ends up PLAYABLE but keeps its
                // liveEventUri, while a status outside 0 to 5 leaves it PROCESSING.
                if (playerResponse.isLive()) {
                    if (!(playerResponse.getVideoStreamingData() == null || playerResponse.getVideoStreamingData().getHlsStream() == null)) {
                        builder.liveEventUri(playerResponse.getVideoStreamingData().getHlsStream().getUri());
                        builder.state(State.PROCESSING);
                    } else {
                        builder.state(State.INVALID_FORMAT);
                    }
                }
                // Statuses 4 and 5 both give INAPPROPRIATE, but only 4 marks adult content; any
                // other status leaves the state as the live branch set it, or at the builder's
                // default for a non-live video.
                switch (playerResponse.getPlayabilityStatus().getStatus()) {
                    case 0:
                        builder.state(State.PLAYABLE);
                        break;
                    case 1:
                        builder.state(State.CANT_PROCESS);
                        break;
                    case 2:
                        builder.state(State.NOT_AVAILABLE_ON_MOBILE);
                        break;
                    case 3:
                        builder.state(State.PRIVATE);
                        break;
                    case 4:
                        builder.state(State.INAPPROPRIATE);
                        builder.adultContent(true);
                        break;
                    case 5:
                        builder.state(State.INAPPROPRIATE);
                        break;
                    default:
                        break;
                }
                video = builder.build();
            } else {
                throw e;
            }
        }
        playbackPair = mergeOfflineStreams(videoId, playerResponse, video);
        eventBus.post(new PlaybackLoadedEvent());
        return playbackPair;
    }

    /**
     * Returns the pair with stored offline streams merged in when the store has a non-empty stream
     * selection for this video; otherwise the player response is used unchanged.
     */
    private PlaybackPair mergeOfflineStreams(String videoId, PlayerResponse playerResponse, Video video) {
        // Without streaming data there is no expiration time to look up by, so the store is not
        // consulted.
        VideoStreamingData videoStreamingData = playerResponse.getVideoStreamingData();
        if (videoStreamingData != null) {
            // If the stored selection can't be parsed, the exception is dropped and the unmerged
            // response is returned.
            try {
                StreamSelection streamSelection = this.offlineStore.getStreamSelection(videoId, videoStreamingData.getExpirationInElapsedTimeMillis());
                if (!(streamSelection == null || streamSelection.isEmpty())) {
                    playerResponse = playerResponse.cloneAndMergeOfflineStreams(streamSelection.getFallbackFormatStream(), streamSelection.getPrimaryFormatStream());
                }
            } catch (InvalidProtocolBufferMicroException e) {
            }
        }
        return new PlaybackPair(playerResponse, video);
    }
}
