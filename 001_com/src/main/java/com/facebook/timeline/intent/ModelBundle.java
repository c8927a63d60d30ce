package com.facebook.timeline.intent;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLCatchallNode;

/**
 * Puts a profile's model into the extras of the intent that opens its timeline, so the timeline
 * can show what it has before its own fetch returns.
 */
public class ModelBundle {
  public static final String EXTRA_CATCHALL_NODE = "timeline_catchall_node";

  public static void putCatchallNode(Bundle bundle, GraphQLCatchallNode node) {
    bundle.putParcelable(EXTRA_CATCHALL_NODE, node);
  }
}
