package com.facebook.analytics.view.tracking;

import android.view.View;

import com.facebook.R;

/**
 * Marks views with the part of a story they are (its feedback section, an action icon, ...), so
 * the analytics of a tap can tell where it landed.
 */
public class TrackingNodes {
  /** The parts of a story a view can be. */
  public enum TrackingNode {
    FEEDBACK_SECTION,
    ACTION_ICON
  }

  public static void setTrackingNode(View view, TrackingNode node) {
    view.setTag(R.id.tracking_node, node);
  }
}
