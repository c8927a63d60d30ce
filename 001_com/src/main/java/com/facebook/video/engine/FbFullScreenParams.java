package com.facebook.video.engine;

/** Where the full-screen player left the video when it handed it back to the inline player. */
public class FbFullScreenParams {
  private final int startPosition;
  private final int seekPosition;
  private final boolean paused;
  private final boolean complete;

  public FbFullScreenParams(int startPosition, int seekPosition, boolean paused, boolean complete) {
    this.startPosition = startPosition;
    this.seekPosition = seekPosition;
    this.paused = paused;
    this.complete = complete;
  }

  public int getStartPosition() {
    return startPosition;
  }

  public int getSeekPosition() {
    return seekPosition;
  }

  public int getPosition() {
    return seekPosition;
  }

  public boolean isPaused() {
    return paused;
  }

  public boolean isComplete() {
    return complete;
  }
}
