package com.google.android.apps.youtube.datalib.innertube;

/**
 * A handler for player requests.
 *
 */
public interface PlayerRequestHandler {
  /**
   * Takes a configured PlayerRequest; how it is sent is up to implementations.
   */
  void fetchPlayer(PlayerRequest request);
}
