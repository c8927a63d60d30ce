/*
 * Texture view for video that records why it was allocated and which player's debug state it
 * reports. Printing the view in logs then tells a recreated view from the first one and shows the
 * player's current state.
 */
package com.facebook.video.engine.texview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.facebook.common.time.MonotonicClock;
import com.facebook.video.analytics.VideoLoggingUtils;


/** The TextureView a player draws into; it knows why it was made and which player it serves. */
public class CustomVideoTextureView extends TextureView {

  /** Why the player made this view. */
  public enum AllocationReason {
    INITIAL_LAYOUT,
    RECREATED
  }

  /**
   * Stays null until setAllocationReason is called, and toString then prints it as "allocated:
   * null".
   */
  private AllocationReason allocationReason;
  /**
   * Optional; when it is null, toString leaves out the player part.
   */
  private VideoPlayerDebugInfoProvider videoDebugInfoProvider;

  private final VideoLoggingUtils loggingUtils;
  private final MonotonicClock clock;

  public CustomVideoTextureView(Context context, AttributeSet attrs, int defStyle,
      VideoLoggingUtils loggingUtils, MonotonicClock clock) {
    super(context, attrs, defStyle);
    this.loggingUtils = loggingUtils;
    this.clock = clock;
  }

  public void setAllocationReason(AllocationReason allocationReason) {
    this.allocationReason = allocationReason;
  }

  public void setVideoDebugInfoProvider(VideoPlayerDebugInfoProvider videoDebugInfoProvider) {
    this.videoDebugInfoProvider = videoDebugInfoProvider;
  }

  @Override
  public String toString() {
    // Example: a recreated view whose player is playing prints the base text plus " allocated:
    // RECREATED player: STATE_PLAYING". The state is read again on each call.
    return super.toString() + " allocated: " + allocationReason
        + (videoDebugInfoProvider == null ? "" : " player: " + videoDebugInfoProvider.getState());
  }
}
