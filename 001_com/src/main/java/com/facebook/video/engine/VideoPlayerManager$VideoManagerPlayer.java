/*
 * Wraps one underlying video player so that play, pause, suspend and seek requests go through the
 * manager. The manager decides which player is active and then calls back into startPlayback,
 * pausePlayback, stopPlayback or seekTo to act on the wrapped player. Muting, view access and
 * state queries go straight to the wrapped player. After release the wrapped player is null: state
 * queries answer false, subtitles come back null, guarded calls are skipped, and methods using
 * Preconditions throw.
 */
package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.facebook.common.util.StringUtil;
import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics.PlayerOrigin;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.subtitles.srt.SrtTextEntry;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.List;

@VisibleForTesting
public class VideoPlayerManager$VideoManagerPlayer
    implements VideoPlayer
{

    /**
     * Package-visible so the manager can tell the client when it refuses a play request from this
     * player.
     */
    final VideoPlayerManager$VideoManagerPlayerListener listener;
    private final WeakReference<VideoPlayerManager> manager;
    private final WeakReference<VideoLoggingUtils> loggingUtils;
    /**
     * Unique per player created by the manager; the manager compares players by this id when
     * searching its allocated and paused-frame lists.
     */
    private final int playerId;
    /**
     * Set to null by release; most methods check for that before delegating.
     */
    private VideoPlayer player;
    private String sourcePath;
    private ArrayNode sourceInfo;
    private boolean sourceFlag;
    private PlayerOrigin playerOrigin;

    /**
     * The listener must be non-null as well, because the constructor links it back to this wrapper
     * so its stop and completion callbacks can name this player to the manager.
     */
    public VideoPlayerManager$VideoManagerPlayer(WeakReference<VideoPlayerManager> weakreference, VideoPlayer videoplayer, VideoPlayerManager$VideoManagerPlayerListener managerplayerlistener, int i, VideoLoggingUtils videologgingutils)
    {
        Preconditions.checkNotNull(weakreference);
        Preconditions.checkNotNull(videoplayer);
        manager = weakreference;
        player = videoplayer;
        listener = managerplayerlistener;
        playerId = i;
        loggingUtils = new WeakReference<VideoLoggingUtils>(videologgingutils);
        listener.setPlayer(this);
    }

    public final int getPlayerId()
    {
        return playerId;
    }

    /**
     * Called by the manager for every registered player when the activity pauses; it only raises
     * the client's onRelease callback and leaves the wrapped player untouched.
     */
    public final void dispatchPause()
    {
        if (listener != null)
        {
            listener.onRelease();
        }
    }

    /**
     * The source values are recorded here before the call is passed on unchanged.
     */
    @Override
    public final void setSource(String videoId, String path, int originVideoWidth, ArrayNode bindings, VideoPlayer$SourceType sourceType, boolean useCookie)
    {
        sourcePath = path;
        sourceInfo = bindings;
        sourceFlag = useCookie;
        player.setSource(videoId, path, originVideoWidth, bindings, sourceType, useCookie);
    }

    @Override
    public final void setVideoUri(Uri uri)
    {
        Preconditions.checkNotNull(player);
        player.setVideoUri(uri);
    }

    /**
     * Does not start the wrapped player itself: the manager may refuse, for example while the
     * activity is not resumed, and otherwise calls startPlayback.
     */
    @Override
    public final void play(EventTriggerType triggerType)
    {
        Preconditions.checkNotNull(player);
        manager.get().requestPlay(this, triggerType);
    }

    /**
     * Going through the manager clears this player as the active one and may remember it for later
     * resuming, before pausePlayback runs.
     */
    @Override
    public final void pause(EventTriggerType triggerType)
    {
        manager.get().pausePlayer(this, triggerType);
    }

    @Override
    public final void suspend(EventTriggerType triggerType)
    {
        manager.get().suspendPlayer(this, triggerType);
    }

    @Override
    public final void seek(int seekPos, EventTriggerType triggerType)
    {
        manager.get().seekPlayer(this, triggerType, seekPos);
    }

    @Override
    public final void setMuted(boolean enable, EventTriggerType triggerType)
    {
        if (player != null)
        {
            player.setMuted(enable, triggerType);
        }
    }

    /**
     * Unlike play, this skips the manager's active-player bookkeeping and only marks the manager
     * as being in fullscreen.
     */
    @Override
    public final void seekAndPlay(EventTriggerType triggerType, int seekPos)
    {
        if (manager.get() != null)
        {
            manager.get().setInFullscreen(true);
        }
        Preconditions.checkNotNull(player);
        player.seekAndPlay(triggerType, seekPos);
    }

    /**
     * The origin is stored even when the wrapped player is already released.
     */
    @Override
    public final void setPlayerOrigin(PlayerOrigin playerOrigin)
    {
        this.playerOrigin = playerOrigin;
        if (player != null)
        {
            player.setPlayerOrigin(this.playerOrigin);
        }
    }

    /**
     * Clears the manager's fullscreen flag; when the wrapped player has been released, the client
     * listener is told of the change directly so it still hears about it.
     */
    @Override
    public final void exitFullScreen(
            FbFullScreenParams fbfullscreenparams)
    {
        StringUtil.format("Player exit full screen: complete = %s, paused = %s, position = %d",
                fbfullscreenparams.isComplete() ? "true" : "false",
                fbfullscreenparams.isPaused() ? "true" : "false",
                fbfullscreenparams.getPosition());
        if (manager.get() != null)
        {
            manager.get().setInFullscreen(false);
        }
        if (player == null)
        {
            if (listener != null)
            {
                listener.onFullScreenChanged(fbfullscreenparams);
            }
        } else
        {
            player.exitFullScreen(fbfullscreenparams);
        }
    }

    @Override
    public final List<SrtTextEntry> getSubtitles()
    {
        if (player == null)
        {
            return null;
        } else
        {
            return player.getSubtitles();
        }
    }

    /**
     * Order matters: the manager first drops this as active player, then pauses it and removes it
     * from its registry, and only then is the wrapped player released and nulled, so removePlayer
     * can still pause it.
     */
    @Override
    public final void release()
    {
        new StringBuilder("Release video player: ").append(playerId);
        releaseFromManager();
        if (manager.get() != null)
        {
            manager.get().removePlayer(this);
        }
        if (player != null)
        {
            player.release();
            player = null;
        }
    }

    /**
     * This and the other state queries below answer false once the wrapped player is gone.
     */
    @Override
    public final boolean isPlaying()
    {
        if (player == null)
        {
            return false;
        } else
        {
            return player.isPlaying();
        }
    }

    @Override
    public final boolean isPaused()
    {
        if (player == null)
        {
            return false;
        } else
        {
            return player.isPaused();
        }
    }

    @Override
    public final boolean isBuffering()
    {
        if (player == null)
        {
            return false;
        } else
        {
            return player.isBuffering();
        }
    }

    @Override
    public final boolean isStopped()
    {
        if (player == null)
        {
            return false;
        } else
        {
            return player.isStopped();
        }
    }

    /**
     * Throws NullPointerException after release, as getFrame does.
     */
    @Override
    public final View getView()
    {
        Preconditions.checkNotNull(player);
        return player.getView();
    }

    @Override
    public final Bitmap getFrame()
    {
        Preconditions.checkNotNull(player);
        return player.getFrame();
    }

    @Override
    public final void releasePausedFrame()
    {
        if (player != null)
        {
            player.releasePausedFrame();
        }
    }

    /**
     * Read by the manager's getPlayerPosition, which supplies subtitle timing.
     */
    @Override
    public final int getPosition()
    {
        return player.getPosition();
    }

    @Override
    public final int getDuration()
    {
        return player.getDuration();
    }

    private void releaseFromManager()
    {
        if (manager.get() != null)
        {
            manager.get().clearActivePlayer(this);
        }
    }

    /**
     * The manager checks this before resuming a remembered player.
     */
    public final boolean hasPlayer()
    {
        return player != null;
    }

    /**
     * Called by the manager after it has made this the active player; acts on the wrapped player
     * with no further checks.
     */
    public final void startPlayback(EventTriggerType triggerType)
    {
        Preconditions.checkNotNull(player);
        player.play(triggerType);
    }

    public final void pausePlayback(EventTriggerType triggerType)
    {
        if (player != null)
        {
            player.pause(triggerType);
        }
    }

    /**
     * Stopping maps onto the wrapped player's suspend.
     */
    public final void stopPlayback(EventTriggerType triggerType)
    {
        Preconditions.checkNotNull(player);
        player.suspend(triggerType);
    }

    /**
     * Arguments are reordered for the wrapped player's seek, which takes the position first.
     */
    public final void seekTo(EventTriggerType triggerType, int seekPos)
    {
        Preconditions.checkNotNull(player);
        player.seek(seekPos, triggerType);
    }

    /**
     * Releases the wrapped player but keeps the reference, so hasPlayer still reports true; the
     * manager uses this when it evicts this player from its allocated set.
     */
    public final void releaseResources()
    {
        if (player != null)
        {
            player.release();
        }
    }
}
