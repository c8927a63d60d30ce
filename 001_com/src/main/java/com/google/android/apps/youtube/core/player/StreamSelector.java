package com.google.android.apps.youtube.core.player;

import com.google.android.apps.youtube.datalib.legacy.model.StreamSelection;
import com.google.android.apps.youtube.medialib.player.PlayerCapabilities;

import java.util.List;

/** Chooses which of a video's streams to play. */
public interface StreamSelector {
  StreamSelection selectStreams(List formatStreams, PlayerCapabilities capabilities)
      throws MissingStreamException;
}
