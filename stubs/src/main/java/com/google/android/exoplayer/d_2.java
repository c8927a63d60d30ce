package com.google.android.exoplayer;

/**
 * Stand-in (the video app's media player engine, which no registry serves and which is not
 * rebuilt): the player as its video surface host sees it. {@code a(renderer, messageType,
 * message)} hands a message, such as a new surface, to one of the player's renderers.
 */
public interface d_2 {

  void a(int renderer, int messageType, Object message);
}
