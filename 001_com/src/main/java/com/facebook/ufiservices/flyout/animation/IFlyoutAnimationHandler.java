package com.facebook.ufiservices.flyout.animation;

import android.content.Context;
import android.graphics.Point;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.graphql.model.GraphQLFeedback;

import javax.annotation.Nullable;

/**
 * Opens the UFI flyout (the likes and comments of a story or an object) with its animation from
 * the point that was tapped. showObjectFlyout and openFlyout are one step.
 */
public interface IFlyoutAnimationHandler {
  void showFeedbackFlyout(Context context, GraphQLFeedback feedback, @Nullable String objectId,
      Point from, boolean showKeyboard, AnalyticsTag module);

  void showObjectFlyout(Context context, String objectId, Point from, AnalyticsTag module);

  default void openFlyout(Context context, String objectId, Point from, AnalyticsTag module) {
    showObjectFlyout(context, objectId, from, module);
  }
}
