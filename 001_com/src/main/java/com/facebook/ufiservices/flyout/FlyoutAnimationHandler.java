package com.facebook.ufiservices.flyout;

import android.content.Context;
import android.graphics.Point;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The UFI flyout's animation handler, bound for IFlyoutAnimationHandler by UFIServicesModule.
 * The flyout's fragment is not among the files, so it opens nothing yet.
 */
public class FlyoutAnimationHandler implements IFlyoutAnimationHandler {
  @Inject
  public FlyoutAnimationHandler() {}

  @Override
  public void showFeedbackFlyout(Context context, GraphQLFeedback feedback,
      @Nullable String objectId, Point from, boolean showKeyboard, AnalyticsTag module) {
  }

  @Override
  public void showObjectFlyout(Context context, String objectId, Point from,
      AnalyticsTag module) {
  }
}
