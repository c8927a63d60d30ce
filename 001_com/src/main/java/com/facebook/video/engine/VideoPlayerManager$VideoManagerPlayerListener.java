/*
 * Sits between an underlying player and the client's listener: the player reports its events here,
 * and each is forwarded to the client listener if that listener is still reachable. A few events
 * update the manager first: a stop allocates the player in the manager's limited set, a completion
 * caches its paused frame, and view attach and swap events maintain the manager's texture view
 * pool. All references are weak, so the client must keep its listener reachable or events are
 * dropped. The player reference is filled in by the wrapping player's constructor.
 */
package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.google.common.annotations.VisibleForTesting;

import java.lang.ref.WeakReference;

@VisibleForTesting
public class VideoPlayerManager$VideoManagerPlayerListener
    implements VideoPlayerListener
{

    /**
     * Weak so the manager, the client listener and the wrapping player can each be collected
     * independently of this forwarding object.
     */
    private final WeakReference<VideoPlayerManager> managerRef;
    private final WeakReference<VideoPlayerListener> listenerRef;
    private WeakReference<VideoPlayerManager$VideoManagerPlayer> playerRef;

    protected VideoPlayerManager$VideoManagerPlayerListener(VideoPlayerManager videoplayermanager, VideoPlayerListener videoplayerlistener)
    {
        managerRef = new WeakReference<VideoPlayerManager>(videoplayermanager);
        listenerRef = new WeakReference<VideoPlayerListener>(videoplayerlistener);
    }

    /**
     * Called by the wrapping player's constructor; until then playerRef is null.
     */
    public final void setPlayer(VideoPlayerManager$VideoManagerPlayer videomanagerplayer)
    {
        playerRef = new WeakReference<VideoPlayerManager$VideoManagerPlayer>(videomanagerplayer);
    }

    @Override
    public final void onViewSized(View view, int i, int j)
    {
        // Each forwarding method reads the weak reference once into a local so the null check and
        // the call see the same object.
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onViewSized(view, i, j);
        }
    }

    @Override
    public final void onPause()
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            // Only forwarded; a pause here does not change which player the manager treats as
            // active.
            videoplayerlistener.onPause();
        }
    }

    @Override
    public final void onPlay()
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onPlay();
        }
    }

    @Override
    public final void onEventTriggered(EventTriggerType eventtriggertype)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onEventTriggered(eventtriggertype);
        }
    }

    @Override
    public final void onEventEnded(EventTriggerType eventtriggertype)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onEventEnded(eventtriggertype);
        }
    }

    @Override
    public final void onEventStarted(EventTriggerType eventtriggertype)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onEventStarted(eventtriggertype);
        }
    }

    @Override
    public final void onSeek(int i)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onSeek(i);
        }
    }

    @Override
    public final void onFullScreenChanged(FbFullScreenParams fbfullscreenparams)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            // Also called directly by the wrapping player when it exits fullscreen after its
            // underlying player has been released.
            videoplayerlistener.onFullScreenChanged(fbfullscreenparams);
        }
    }

    @Override
    public final void onVolumeChanged(int i)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onVolumeChanged(i);
        }
    }

    @Override
    public final void onSizeChanged(int i, int j)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onSizeChanged(i, j);
        }
    }

    @Override
    public final void onStop()
    {
        // The manager is updated before the client hears of the stop, so when onStop runs the
        // player is already counted as allocated, possibly after the oldest allocated player was
        // evicted.
        VideoPlayerManager videoplayermanager = managerRef.get();
        if (videoplayermanager != null)
        {
            videoplayermanager.allocatePlayer(playerRef.get());
        }
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onStop();
        }
    }

    @Override
    public final void onComplete()
    {
        // Records the completed player as holding a paused frame before the client is told; at the
        // manager's limit this releases the oldest cached frame.
        VideoPlayerManager videoplayermanager = managerRef.get();
        if (videoplayermanager != null)
        {
            videoplayermanager.cachePausedFrame(playerRef.get());
        }
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onComplete();
        }
    }

    @Override
    public final void onBitmapCaptured(Bitmap bitmap)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onBitmapCaptured(bitmap);
        }
    }

    @Override
    public final void onViewAttached(View view)
    {
        // Only updates the manager's texture view pool; unlike the other callbacks, nothing is
        // forwarded to the client listener.
        VideoPlayerManager videoplayermanager = managerRef.get();
        if (videoplayermanager != null)
        {
            videoplayermanager.removeTextureView(view);
        }
    }

    @Override
    public final void onRelease()
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            // Also reached through the wrapping player's dispatchPause, which the manager calls
            // for each player when the activity pauses.
            videoplayerlistener.onRelease();
        }
    }

    @Override
    public final void onEventTriggeredFlagged(EventTriggerType eventtriggertype, boolean flag)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            // The manager calls this when it refuses a play request, with the flag telling whether
            // the requesting player was already the active one.
            videoplayerlistener.onEventTriggeredFlagged(eventtriggertype, flag);
        }
    }

    @Override
    public final void onEventEndedFlagged(EventTriggerType eventtriggertype, boolean flag)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onEventEndedFlagged(eventtriggertype, flag);
        }
    }

    @Override
    public final void onEventStartedFlagged(EventTriggerType eventtriggertype, boolean flag)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onEventStartedFlagged(eventtriggertype, flag);
        }
    }

    @Override
    public final void onViewSwapped(View view, View view1)
    {
        // A swapped-out view leaves the texture view pool and the new view takes its place
        VideoPlayerManager videoplayermanager = managerRef.get();
        // With no previous view the pool is left unchanged, but the client is still told of the
        // swap.
        if (view != null && videoplayermanager != null)
        {
            videoplayermanager.removeTextureView(view);
            videoplayermanager.addTextureView(view1);
        }
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onViewSwapped(view, view1);
        }
    }

    @Override
    public final void onPlayerStateChanged(VideoPlayer$PlayerState playerstate)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onPlayerStateChanged(playerstate);
        }
    }

    @Override
    public final void onPreviousPlayerState(VideoPlayer$PlayerState playerstate)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onPreviousPlayerState(playerstate);
        }
    }

    @Override
    public final void onError(String s, Constants.VideoError videoerror)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            // Errors are only forwarded; this callback leaves the manager's active and allocated
            // state unchanged.
            videoplayerlistener.onError(s, videoerror);
        }
    }

    @Override
    public final void onEventPaused(EventTriggerType eventtriggertype)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onEventPaused(eventtriggertype);
        }
    }

    @Override
    public final void onEventPausedFlagged(EventTriggerType eventtriggertype, boolean flag)
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onEventPausedFlagged(eventtriggertype, flag);
        }
    }

    @Override
    public final void onPreparing()
    {
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onPreparing();
        }
    }
}
