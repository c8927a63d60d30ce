package com.facebook.video.engine;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.google.common.annotations.VisibleForTesting;

import java.lang.ref.WeakReference;

/**
 * Forwards events to a weakly held listener and drops them once it is collected. A few events also
 * update the manager's pools first.
 */
@VisibleForTesting
public class VideoPlayerManager$VideoManagerPlayerListener
    implements VideoPlayerListener
{

    private final WeakReference<VideoPlayerManager> managerRef;
    private final WeakReference<VideoPlayerListener> listenerRef;
    /**
     * Set by the wrapper's constructor right after this object is built, so it is null only before
     * then.
     */
    private WeakReference<VideoPlayerManager$VideoManagerPlayer> playerRef;

    protected VideoPlayerManager$VideoManagerPlayerListener(VideoPlayerManager videoplayermanager, VideoPlayerListener videoplayerlistener)
    {
        managerRef = new WeakReference<VideoPlayerManager>(videoplayermanager);
        listenerRef = new WeakReference<VideoPlayerListener>(videoplayerlistener);
    }

    public final void setPlayer(VideoPlayerManager$VideoManagerPlayer videomanagerplayer)
    {
        playerRef = new WeakReference<VideoPlayerManager$VideoManagerPlayer>(videomanagerplayer);
    }

    @Override
    public final void onViewSized(View view, int i, int j)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onViewSized(view, i, j);
        }
    }

    @Override
    public final void onPause()
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onPause();
        }
    }

    @Override
    public final void onPlay()
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onPlay();
        }
    }

    @Override
    public final void onEventTriggered(EventTriggerType eventtriggertype)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onEventTriggered(eventtriggertype);
        }
    }

    @Override
    public final void onEventEnded(EventTriggerType eventtriggertype)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onEventEnded(eventtriggertype);
        }
    }

    @Override
    public final void onEventStarted(EventTriggerType eventtriggertype)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onEventStarted(eventtriggertype);
        }
    }

    @Override
    public final void onSeek(int i)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onSeek(i);
        }
    }

    @Override
    public final void onFullScreenChanged(FbFullScreenParams fbfullscreenparams)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onFullScreenChanged(fbfullscreenparams);
        }
    }

    @Override
    public final void onVolumeChanged(int i)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onVolumeChanged(i);
        }
    }

    @Override
    public final void onSizeChanged(int i, int j)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onSizeChanged(i, j);
        }
    }

    @Override
    public final void onStop()
    {
        // A stopped player claims an allocation slot, which may evict the oldest allocated player.
        // This happens before the listener hears of the stop.
        managerRef.get().allocatePlayer(playerRef.get());
        if (listenerRef.get() != null)
        {
            listenerRef.get().onStop();
        }
    }

    @Override
    public final void onComplete()
    {
        // A completed player keeps its last frame, which may release the oldest cached frame.
        managerRef.get().cachePausedFrame(playerRef.get());
        if (listenerRef.get() != null)
        {
            listenerRef.get().onComplete();
        }
    }

    @Override
    public final void onBitmapCaptured(Bitmap bitmap)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onBitmapCaptured(bitmap);
        }
    }

    @Override
    public final void onViewAttached(View view)
    {
        // An attached view leaves the texture view pool. The event is not forwarded to the
        // listener.
        managerRef.get().removeTextureView(view);
    }

    @Override
    public final void onRelease()
    {
        // Read once into a local so the null check and the call use the same reference.
        VideoPlayerListener videoplayerlistener = listenerRef.get();
        if (videoplayerlistener != null)
        {
            videoplayerlistener.onRelease();
        }
    }

    @Override
    public final void onEventTriggeredFlagged(EventTriggerType eventtriggertype, boolean flag)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onEventTriggeredFlagged(eventtriggertype, flag);
        }
    }

    @Override
    public final void onEventEndedFlagged(EventTriggerType eventtriggertype, boolean flag)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onEventEndedFlagged(eventtriggertype, flag);
        }
    }

    @Override
    public final void onEventStartedFlagged(EventTriggerType eventtriggertype, boolean flag)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onEventStartedFlagged(eventtriggertype, flag);
        }
    }

    @Override
    public final void onViewSwapped(View view, View view1)
    {
        // A swapped-out view leaves the texture view pool and the new view takes its place
        if (view != null && managerRef.get() != null)
        {
            VideoPlayerManager videoplayermanager = managerRef.get();
            videoplayermanager.removeTextureView(view);
            VideoPlayerManager videoplayermanager1 = managerRef.get();
            videoplayermanager1.addTextureView(view1);
        }
        if (listenerRef.get() != null)
        {
            listenerRef.get().onViewSwapped(view, view1);
        }
    }

    @Override
    public final void onPlayerStateChanged(VideoPlayer$PlayerState playerstate)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onPlayerStateChanged(playerstate);
        }
    }

    @Override
    public final void onPreviousPlayerState(VideoPlayer$PlayerState playerstate)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onPreviousPlayerState(playerstate);
        }
    }

    @Override
    public final void onError(String s, Constants.VideoError videoerror)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onError(s, videoerror);
        }
    }

    @Override
    public final void onEventPaused(EventTriggerType eventtriggertype)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onEventPaused(eventtriggertype);
        }
    }

    @Override
    public final void onEventPausedFlagged(EventTriggerType eventtriggertype, boolean flag)
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onEventPausedFlagged(eventtriggertype, flag);
        }
    }

    @Override
    public final void onPreparing()
    {
        if (listenerRef.get() != null)
        {
            listenerRef.get().onPreparing();
        }
    }
}
