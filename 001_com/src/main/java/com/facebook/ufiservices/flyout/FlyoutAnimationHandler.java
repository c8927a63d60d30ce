package com.facebook.ufiservices.flyout;

import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;

import javax.inject.Inject;

/** The UFI flyout's animation handler, bound for IFlyoutAnimationHandler by UFIServicesModule. */
public class FlyoutAnimationHandler implements IFlyoutAnimationHandler {
  @Inject
  public FlyoutAnimationHandler() {}
}
