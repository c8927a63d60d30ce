/*
 * Gives the subtitle engine the playback position of one managed player. Both the manager and that
 * player are held only weakly, so subtitles never keep them alive. The player is attached after
 * construction through setPlayer.
 */
package com.facebook.video.engine;

import com.facebook.video.subtitles.SubtitleMediaTimeProvider;
import com.google.common.annotations.VisibleForTesting;

import java.lang.ref.WeakReference;

/**
 * Supplies the current playback position of a managed player, or 0 when it is not available.
 */
@VisibleForTesting
public class VideoPlayerManager$MediaTimeProvider
    implements SubtitleMediaTimeProvider
{

    private final WeakReference<VideoPlayerManager> manager;
    private WeakReference<VideoPlayerManager$VideoManagerPlayer> currentPlayer;

    VideoPlayerManager$MediaTimeProvider(VideoPlayerManager videoplayermanager)
    {
        manager = new WeakReference<VideoPlayerManager>(videoplayermanager);
        // Empty until setPlayer runs, so getMediaTime yields 0 in the meantime because
        // getPlayerPosition maps a null player to 0.
        currentPlayer = new WeakReference<VideoPlayerManager$VideoManagerPlayer>(null);
    }

    public final void setPlayer(VideoPlayerManager$VideoManagerPlayer managerplayer)
    {
        currentPlayer = new WeakReference<VideoPlayerManager$VideoManagerPlayer>(managerplayer);
    }

    @Override
    public final int getMediaTime()
    {
        if (manager == null || manager.get() == null)
        {
            return 0;
        } else
        {
            return manager.get().getPlayerPosition(currentPlayer.get());
        }
    }
}
