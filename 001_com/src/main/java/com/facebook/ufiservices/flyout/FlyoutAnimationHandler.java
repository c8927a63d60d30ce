package com.facebook.ufiservices.flyout;

import android.content.Context;
import android.graphics.Point;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;
import com.facebook.ui.flyout.FlyoutHelper;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The UFI flyout's animation handler, bound for IFlyoutAnimationHandler by UFIServicesModule: it
 * shows the FlyoutFragment over the context, which must be a FragmentManagerHost (no animation).
 * An object's feedback is addressed by the object's id.
 */
public class FlyoutAnimationHandler implements IFlyoutAnimationHandler {
  @Inject
  public FlyoutAnimationHandler() {}

  @Override
  public void showFeedbackFlyout(Context context, GraphQLFeedback feedback,
      @Nullable String objectId, Point from, boolean showKeyboard, AnalyticsTag module) {
    show(context, feedback.id, objectId);
  }

  @Override
  public void showObjectFlyout(Context context, String objectId, Point from,
      AnalyticsTag module) {
    show(context, objectId, objectId);
  }

  private static void show(Context context, String feedbackId, @Nullable String objectId) {
    FlyoutFragment.create(feedbackId, objectId)
        .show(FlyoutHelper.getFragmentManager((FragmentManagerHost) context), FlyoutFragment.TAG);
  }
}
