/*
 * Stores a fetched channel on its fragment and shows the channel's title in the activity's title
 * bar; errors are ignored.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.Channel;

final class ChannelInfoCallback implements Callback {
  final ChannelFragment fragment;

  private ChannelInfoCallback(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  // Package-visible entry point; the extra parameter only tells it apart from the private constructor.
  ChannelInfoCallback(ChannelFragment fragment, byte marker) {
    this(fragment);
  }

  @Override
  public final void onResponse(Object context, Object channel) {
    Channel theChannel = (Channel) channel;
    // The channel is stored before its title is read back from the fragment, so the title bar
    // shows this response's title.
    fragment.channel = theChannel;
    fragment.activity.getTitleBar().setTitle(fragment.channel.title);
  }

  @Override
  public final void onError(Object context, Exception exception) {}
}
