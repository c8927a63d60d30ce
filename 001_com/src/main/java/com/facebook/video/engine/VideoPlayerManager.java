/*
 * Decides which managed player may play: a play request succeeds only while the activity is
 * resumed and no other player is playing, and starting one player stops the previously active one.
 * Players are created here, wrapped so their requests come back through requestPlay, pausePlayer,
 * suspendPlayer and seekPlayer, and kept in weak lists. Two first-in, first-out lists cap
 * resources: stopped players join an allocated set evicted at the low limit, and completed players
 * a paused-frame set evicted at the high limit. A player paused by an overlay-like trigger is
 * remembered for playTransientPlayer.
 */
package com.facebook.video.engine;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeStack;
import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.contracts.VideoPlayerDefaultLimitsProvider;
import com.facebook.video.contracts.VideoPlayerLimitsProvider;
import com.facebook.video.subtitles.SubtitleAdapterFactory;
import com.facebook.video.subtitles.SubtitleListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Coordinates video playback across players: keeps track of the active player, limits how many
 * players hold playback resources and how many paused frames stay cached, and handles audio focus.
 */
@Singleton
public class VideoPlayerManager {
  /**
   * Shared instance built lazily by getInstance under the class lock.
   */
  private static VideoPlayerManager instance;

  private final VideoPlayerFactory playerFactory;
  private final SubtitleAdapterFactory subtitleAdapterFactory;
  private final AndroidThreadUtil threadUtil;
  private final VideoPlayerLimitsProvider limitsProvider;
  /**
   * Every player created here; weak, so a player the caller drops is later pruned as a cleared
   * reference.
   */
  private final List<WeakReference<VideoPlayerManager$VideoManagerPlayer>> players = Lists.newArrayList();
  /**
   * Oldest allocation at index 0; allocatePlayer evicts from the front once the low limit is
   * reached.
   */
  private final List<WeakReference<VideoPlayerManager$VideoManagerPlayer>> allocatedPlayers = Lists.newArrayList();
  /**
   * Players holding a cached paused frame, oldest at index 0, capped by the high limit.
   */
  private final List<WeakReference<VideoPlayerManager$VideoManagerPlayer>> pausedPlayers = Lists.newArrayList();
  /**
   * Player stopped or paused by an overlay-like trigger, kept so playTransientPlayer can resume
   * it; cleared whenever another player becomes active.
   */
  private WeakReference<VideoPlayerManager$VideoManagerPlayer> transientPlayer;

  private final List<WeakReference<View>> textureViews = Lists.newArrayList();
  /**
   * Held strongly, unlike the lists, so the playing player stays reachable while it is active.
   */
  private VideoPlayerManager$VideoManagerPlayer activePlayer = null;
  private EventTriggerType activeTrigger = EventTriggerType.BY_MANAGER;
  private final AudioManager audioManager;
  private final VideoPlayerManager$AudioFocusHandler audioFocusHandler;
  /**
   * Source of player ids; starts at 0 and grows by one per created player.
   */
  private int playerIdCounter = 0;
  private final VideoLoggingUtils loggingUtils;

  /**
   * Builds the manager with the default limits provider rather than an injected one.
   */
  private static VideoPlayerManager create(InjectorLike injector) {
    return new VideoPlayerManager(
        VideoPlayerFactory.getInstance(injector),
        SubtitleAdapterFactory.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        VideoPlayerDefaultLimitsProvider.createDefault(),
        injector.getInstance(AudioManager.class),
        VideoLoggingUtils.getInstance(injector));
  }

  @Inject
  public VideoPlayerManager(
      VideoPlayerFactory playerFactory,
      SubtitleAdapterFactory subtitleAdapterFactory,
      AndroidThreadUtil threadUtil,
      VideoPlayerLimitsProvider limitsProvider,
      AudioManager audioManager,
      VideoLoggingUtils loggingUtils) {
    this.playerFactory = playerFactory;
    this.subtitleAdapterFactory = subtitleAdapterFactory;
    this.threadUtil = threadUtil;
    this.limitsProvider = limitsProvider;
    this.audioManager = audioManager;
    // The handler receives this manager so audio focus changes can act on playback.
    this.audioFocusHandler = new VideoPlayerManager$AudioFocusHandler(this, this);
    this.loggingUtils = loggingUtils;
  }

  /**
   * Creates the instance at most once, inside the Singleton and context scopes so its dependencies
   * resolve as singletons; both scopes are exited in finally blocks even if creation throws.
   */
  public static VideoPlayerManager getInstance(InjectorLike injector) {
    synchronized (VideoPlayerManager.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instance = create(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }

  private static Provider<VideoPlayerManager> createProvider(InjectorLike injector) {
    return new VideoPlayerManager__com_facebook_video_engine_VideoPlayerManager__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Defers creation until the returned Lazy is first read.
   */
  public static Lazy<VideoPlayerManager> getLazy(InjectorLike injector) {
    return ProviderLazy.create(createProvider(injector));
  }

  /**
   * Cleared references are pruned first so the loop visits only players that may still exist.
   */
  private void pauseAllPlayers() {
    removeClearedRefs(players);
    for (int i = 0; i < players.size(); i++) {
      VideoPlayerManager$VideoManagerPlayer player = players.get(i).get();
      if (player != null) {
        player.dispatchPause();
      }
    }
  }

  public final VideoPlayerManager$ActivityListener getActivityListener() {
    return this.activityListener;
  }

  /**
   * Field initializers run before the constructor body, so this listener holds the manager as soon
   * as construction finishes.
   */
  private final VideoPlayerManager$ActivityListener activityListener = new VideoPlayerManager$ActivityListener(this);
  private boolean inFullscreen = false;
  /**
   * Starts false, so no play request succeeds until the activity listener reports a resume.
   */
  private boolean activityResumed = false;

  protected final void setInFullscreen(boolean inFullscreen) {
    this.inFullscreen = inFullscreen;
  }

  public final void markActivityResumed() {
    activityResumed = true;
  }

  /**
   * Every player's client hears onRelease, then the active player is stopped with the manager
   * trigger, which also forgets any remembered transient player.
   */
  public final void markActivityPaused() {
    activityResumed = false;
    pauseAllPlayers();

    if (activePlayer != null) {
      releaseActivePlayer(EventTriggerType.BY_MANAGER);
    }
  }

  /**
   * The underlying player reports to a forwarding listener so manager bookkeeping runs on its
   * events, and the media time provider is pointed at the new wrapper once it exists. The caller
   * must keep the returned player reachable, since the manager stores only a weak reference.
   */
  public final synchronized VideoPlayer createPlayer(
      Context context,
      AttributeSet attributeSet,
      int defaultStyle,
      VideoPlayerListener playerListener,
      SubtitleListener subtitleListener,
      VideoLoggingUtils loggingUtils,
      boolean isTextureViewRequested) {
    VideoPlayerManager$VideoManagerPlayerListener managerPlayerListener =
        new VideoPlayerManager$VideoManagerPlayerListener(this, playerListener);
    VideoPlayerManager$MediaTimeProvider subtitleMediaTimeProvider = new VideoPlayerManager$MediaTimeProvider(this);
    VideoPlayer player = playerFactory.createPlayer(
        context,
        attributeSet,
        defaultStyle,
        managerPlayerListener,
        subtitleListener,
        loggingUtils,
        subtitleAdapterFactory,
        threadUtil,
        subtitleMediaTimeProvider,
        isTextureViewRequested);
    VideoPlayerManager$VideoManagerPlayer p = new VideoPlayerManager$VideoManagerPlayer(
        new WeakReference<VideoPlayerManager>(this),
        player,
        managerPlayerListener,
        nextPlayerId(),
        this.loggingUtils);
    // Now that we have created a manager player we can set this on our subtitle player
    subtitleMediaTimeProvider.setPlayer(p);
    WeakReference<VideoPlayerManager$VideoManagerPlayer> wrPlayer =
        new WeakReference<VideoPlayerManager$VideoManagerPlayer>(p);
    players.add(wrPlayer);
    // The local p still holds the wrapper strongly, so this never returns null.
    return wrPlayer.get();
  }

  private int nextPlayerId() {
    return playerIdCounter++;
  }

  /**
   * Sizes include cleared references not yet pruned, so counts can exceed the live objects.
   */
  public final String getDebugString() {
    StringBuilder sb = new StringBuilder();
    sb.append("num_players=")
        .append(Integer.toString(players.size()))
        .append("\n");
    sb.append("num_allocated_players=")
        .append(Integer.toString(allocatedPlayers.size()))
        .append("\n");
    sb.append("num_paused_frames=")
      .append(Integer.toString(pausedPlayers.size()))
      .append("\n");
    sb.append("num_texture_views=")
      .append(Integer.toString(textureViews.size()))
      .append("\n");
    sb.append("has_active_player=")
      .append(Boolean.toString(this.activePlayer != null))
      .append("\n");
    sb.append("in_fullscreen=")
      .append(Boolean.toString(this.inFullscreen))
      .append("\n");
    return sb.toString();
  }

  /**
   * Called from a player's release; it pauses the player, then removes it along with any cleared
   * references from the registry.
   */
  public final synchronized void removePlayer(VideoPlayerManager$VideoManagerPlayer player) {
    Preconditions.checkNotNull(player);
    new StringBuilder("Allocating memory for player: ").append(player.getPlayerId());
    // Ensure paused before releasing resources.
    player.pausePlayback(EventTriggerType.BY_MANAGER);
    Iterator<WeakReference<VideoPlayerManager$VideoManagerPlayer>> itr = players.iterator();
    while (itr.hasNext()) {
      WeakReference<VideoPlayerManager$VideoManagerPlayer> cursor = itr.next();
      if (cursor.get() == player || cursor.get() == null) {
        itr.remove();
      }
    }
  }

  /**
   * Ensure a video has allocated, that at the same time, deallocate the resources of other
   * resources if the allocated resource count is being exceeded.
   */
  public final synchronized void allocatePlayer(VideoPlayerManager$VideoManagerPlayer player) {
    // Example with a low limit of 2 and allocated [A, B]: allocating C pauses A, drops it as
    // active or transient player, releases its resources, and leaves [B, C].
    new StringBuilder("Allocating memory for player: ").append(player.getPlayerId());
    // Don't do allocation if the player is already allocated
    if (indexOfAllocatedPlayer(player) != -1) {
      return;
    }
    // Pruning before the size check keeps collected players from counting against the limit.
    long lowLimit = limitsProvider.getLowLimit();
    removeClearedRefs(allocatedPlayers);
    // Ensure that we have a free space before adding
    if (allocatedPlayers.size() >= lowLimit) {
      // Only one player is evicted per call, and the list grows by one, so its size stays at the
      // limit once reached.
      VideoPlayerManager$VideoManagerPlayer deallocatePlayer = allocatedPlayers.get(0).get();
      new StringBuilder("Free resources for video player: ").append(deallocatePlayer.getPlayerId());
      allocatedPlayers.remove(0);
      // Ensure that paused before release (if not already)
      deallocatePlayer.pause(EventTriggerType.BY_MANAGER);
      clearActivePlayer(deallocatePlayer);
      if (transientPlayer != null && transientPlayer.get() == deallocatePlayer) {
        clearTransientPlayer();
      }
      // Now ask the player to release any other resources it has allocated
      deallocatePlayer.releaseResources();
    }
    // The new player goes to the end, making it the last to be evicted.
    allocatedPlayers.add(new WeakReference<VideoPlayerManager$VideoManagerPlayer>(player));
  }

  /**
   * Return the index of the requested player in the allocated player list
   * @return the index or -1 if not found
   */
  @VisibleForTesting
  private int indexOfAllocatedPlayer(VideoPlayerManager$VideoManagerPlayer player) {
    // Players are matched by id, not by reference identity.
    int index = -1;
    int playerId = player.getPlayerId();
    for (int i = 0; i < allocatedPlayers.size(); i++) {
      VideoPlayerManager$VideoManagerPlayer allocated = allocatedPlayers.get(i).get();
      if (allocated != null && allocated.getPlayerId() == playerId) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Removes all cleared references in the passed list.
   */
  private static void removeClearedRefs(List<WeakReference<VideoPlayerManager$VideoManagerPlayer>> list) {
    Iterator<WeakReference<VideoPlayerManager$VideoManagerPlayer>> itr = list.iterator();
    while (itr.hasNext()) {
      WeakReference<VideoPlayerManager$VideoManagerPlayer> cursor = itr.next();
      if (cursor.get() == null) {
        itr.remove();
      }
    }
  }

  /**
   * Request audio focus.
   */
  public final void requestAudioFocus() {
    // Requests music-stream focus, serialized on the audio manager with abandonAudioFocus; a null
    // audio manager makes both methods do nothing.
    if (audioManager != null) {
      synchronized (audioManager) {
        audioManager.requestAudioFocus(audioFocusHandler, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN);
      }
    }
  }

  /**
   * Abandon audio focus.
   */
  public final void abandonAudioFocus() {
    if (audioManager != null) {
      synchronized (audioManager) {
        audioManager.abandonAudioFocus(audioFocusHandler);
      }
    }
  }

  /**
   * Records that the player keeps a paused frame. When the limit is reached, the oldest cached
   * paused frame is released first.
   */
  public final void cachePausedFrame(VideoPlayerManager$VideoManagerPlayer player) {
    // Example with a high limit of 3 and cached [A, B, C]: caching D releases A's paused frame and
    // leaves [B, C, D]; caching B again does nothing.
    if (isPausedFrameCached(player)) {
      return;
    }

    long highLimit = limitsProvider.getHighLimit();
    removeClearedRefs(pausedPlayers);
    // Ensure Room for one more paused frame.
    if (pausedPlayers.size() >= highLimit) {
      VideoPlayerManager$VideoManagerPlayer removePlayer = pausedPlayers.get(0).get();
      pausedPlayers.remove(0);
      if (removePlayer != null) {
        removePlayer.releasePausedFrame();
        new StringBuilder("De-allocating cached paused-image bitmap for player: ")
            .append(removePlayer.getPlayerId());
      }
    }
    pausedPlayers.add(new WeakReference<VideoPlayerManager$VideoManagerPlayer>(player));
    new StringBuilder("Allocating paused image resource for player: ").append(player.getPlayerId());
  }

  /**
   * Matches by player id and stops at the first hit.
   */
  private boolean isPausedFrameCached(VideoPlayerManager$VideoManagerPlayer player) {
    boolean isRetained = false;
    int playerId = player.getPlayerId();
    for (int i = 0; i < pausedPlayers.size(); i++) {
      VideoPlayerManager$VideoManagerPlayer vmp = pausedPlayers.get(i).get();
      if (vmp != null && vmp.getPlayerId() == playerId) {
        return true;
      }
    }
    return isRetained;
  }

  /**
   * Removes the view from the texture view pool and drops cleared references.
   */
  public final void removeTextureView(View v) {
    // Views are matched by identity and only the first match is removed; cleared references are
    // dropped even when v is null.
    if (v != null) {
      int index = -1;
      for (int i = 0; i < textureViews.size(); i++) {
        View textureView = textureViews.get(i).get();
        if (textureView == v) {
          index = i;
          break;
        }
      }
      if (index >= 0) {
        textureViews.remove(index);
      }
    }
    removeClearedViews(textureViews);
  }

  private static void removeClearedViews(List<WeakReference<View>> list) {
    Iterator<WeakReference<View>> itr = list.iterator();
    while (itr.hasNext()) {
      WeakReference<View> cursor = itr.next();
      if (cursor.get() == null) {
        itr.remove();
      }
    }
  }

  /**
   * Add a TextureView in the pool.
   */
  public final void addTextureView(View v) {
    // No duplicate check, so adding the same view twice leaves two entries.
    textureViews.add(new WeakReference<View>(v));
  }

  /**
   * The player is remembered before stopping, and activePlayer is reset even when there was none.
   */
  private void releaseActivePlayer(EventTriggerType eventTriggerType) {
    if (activePlayer != null) {
      // Remember a paused player for later resuming
      rememberTransientPlayer(activePlayer, eventTriggerType);
      activePlayer.stopPlayback(eventTriggerType);
    }
    activePlayer = null;
  }

  /**
   * Set a new active player and cleanup prior state
   */
  private void setActivePlayer(VideoPlayerManager$VideoManagerPlayer player, EventTriggerType eventTriggerType) {
    // Taking over as active player discards any remembered transient player.
    activePlayer = player;
    activeTrigger = eventTriggerType;
    clearTransientPlayer();
  }

  /**
   * Clears the active player if it is the given one.
   */
  final void clearActivePlayer(VideoPlayerManager$VideoManagerPlayer player) {
    // Leaves the active player alone when it is a different one.
    if (activePlayer == player) {
      activePlayer = null;
    }
  }

  private void clearTransientPlayer() {
    transientPlayer = null;
  }

  /**
   * Triggers are compared by their value strings; for example a pause by the flyout keeps the
   * player, while a pause by the manager or the user forgets any remembered one.
   */
  private void rememberTransientPlayer(
      VideoPlayerManager$VideoManagerPlayer player,
      EventTriggerType eventTriggerType) {
    if (eventTriggerType.value.equals(EventTriggerType.BY_FLYOUT.value) ||
        eventTriggerType.value.equals(EventTriggerType.BY_BOOKMARK.value) ||
        eventTriggerType.value.equals(EventTriggerType.BY_DIALOG.value) ||
        eventTriggerType.value.equals(EventTriggerType.BY_DIVEBAR.value) ||
        eventTriggerType.value.equals(EventTriggerType.BY_NEWSFEED_OCCLUSION.value)) {
      transientPlayer = new WeakReference<VideoPlayerManager$VideoManagerPlayer>(player);
    } else {
      clearTransientPlayer();
    }
  }

  /**
   * Stops the active player; overlay-like triggers let playTransientPlayer resume it later.
   */
  public final synchronized void releasePlayerByTrigger(EventTriggerType eventTriggerType) {
    releaseActivePlayer(eventTriggerType);
  }

  /**
   * Resumes the remembered player without the activity or already-playing checks of requestPlay; a
   * player whose underlying player was released is forgotten instead.
   */
  public final synchronized void playTransientPlayer(EventTriggerType eventTriggerType) {
    if (transientPlayer != null) {
      VideoPlayerManager$VideoManagerPlayer player = transientPlayer.get();
      if (player != null) {
        if (player.hasPlayer()) {
          setActivePlayer(player, eventTriggerType);
          player.startPlayback(eventTriggerType);
        } else {
          // the player has been released
          clearTransientPlayer();
        }
      }
    }
  }

  /**
   * Example: an autoplay request while the active player is buffering is refused, as is any
   * request while another player is playing or the activity is paused. On success the old active
   * player is stopped with the manager trigger before the new one starts; on refusal the
   * requester's client gets a flagged trigger event.
   */
  public final synchronized void requestPlay(
      VideoPlayerManager$VideoManagerPlayer player,
      EventTriggerType eventTriggerType) {
    // Only start playback while the activity is resumed.
    boolean requestNotCausedByAutoPlay =
        (eventTriggerType != EventTriggerType.BY_AUTOPLAY ||
         activePlayer == null ||
         !activePlayer.isBuffering());

    if (activityResumed &&
        requestNotCausedByAutoPlay &&
        (activePlayer == null || !activePlayer.isPlaying())) {
      EventTriggerType managerTrigger = EventTriggerType.BY_MANAGER;
      releaseActivePlayer(managerTrigger);
      setActivePlayer(player, eventTriggerType);
      player.startPlayback(eventTriggerType);
    } else {
      // Determine if we are requesting play on an already active data source
      boolean alreadyActive = activePlayer == player;
      player.listener.onEventTriggeredFlagged(eventTriggerType, alreadyActive);
    }
  }

  /**
   * Only the active player is remembered as transient, and clearing happens before the pause so
   * the player is no longer active when the pause takes effect.
   */
  public final synchronized void pausePlayer(
      VideoPlayerManager$VideoManagerPlayer player,
      EventTriggerType eventTriggerType) {
    if (activePlayer == player) {
      rememberTransientPlayer(player, eventTriggerType);
    }
    clearActivePlayer(player);
    player.pausePlayback(eventTriggerType);
  }

  /**
   * Same bookkeeping as pausePlayer, but the wrapped player is suspended instead of paused.
   */
  public final synchronized void suspendPlayer(
      VideoPlayerManager$VideoManagerPlayer player,
      EventTriggerType eventTriggerType) {
    if (activePlayer == player) {
      rememberTransientPlayer(player, eventTriggerType);
    }
    clearActivePlayer(player);
    player.stopPlayback(eventTriggerType);
  }

  public final synchronized void seekPlayer(
      VideoPlayerManager$VideoManagerPlayer player,
      EventTriggerType eventTriggerType,
      int msec) {
    player.seekTo(eventTriggerType, msec);
  }

  /**
   * A null player yields 0, which covers subtitle timing before a player is attached.
   */
  public final synchronized int getPlayerPosition(VideoPlayerManager$VideoManagerPlayer player) {
    return player == null ? 0 : player.getPosition();
  }

  /**
   * Covers four of the five triggers that rememberTransientPlayer keeps; newsfeed occlusion is not
   * among them.
   */
  public static boolean isOverlayTrigger(EventTriggerType type) {
    return type.value.equals(EventTriggerType.BY_DIVEBAR.value) ||
           type.value.equals(EventTriggerType.BY_DIALOG.value) ||
           type.value.equals(EventTriggerType.BY_FLYOUT.value) ||
           type.value.equals(EventTriggerType.BY_BOOKMARK.value);
  }
}
