/*
 * Command dispatcher for the video info fragment. It resolves navigation messages that carry
 * metadata or usage itself and hands all others to the base dispatcher.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.messages.RootMessage;
import com.google.android.apps.youtube.app.WatchWhileActivity;
import com.google.android.apps.youtube.app.command.CommandDispatcher;
import com.google.android.apps.youtube.app.command.NavigationCommands;
import com.google.android.apps.youtube.common.event.EventBus;
import com.google.android.apps.youtube.core.navigation.NavigationAction;
import com.google.android.apps.youtube.core.navigation.UnknownNavigationException;

final class VideoInfoNavigationResolver extends CommandDispatcher {
    final VideoInfoFragment fragment;

    public VideoInfoNavigationResolver(VideoInfoFragment videoinfofragment, WatchWhileActivity guideactivity, EventBus eventbus) {
        super(guideactivity, eventbus);
        fragment = videoinfofragment;
    }

    @Override
    public final NavigationAction resolve(RootMessage rootmessage, boolean flag)
            throws UnknownNavigationException {
        WatchWhileActivity guideactivity = getActivity();
        // Metadata is checked first, so a message that has both metadata and usage resolves
        // through forMetadata.
        if (rootmessage.hasMetadata())
            return NavigationCommands.forMetadata(guideactivity, rootmessage, false, null);
        // Only messages with neither part reach super.resolve, which receives the caller's flag.
        // The two local paths ignore that flag and pass false instead.
        if (rootmessage.hasUsage())
            return NavigationCommands.forUsage(guideactivity, rootmessage, false);
        else
            return super.resolve(rootmessage, flag);
    }
}
