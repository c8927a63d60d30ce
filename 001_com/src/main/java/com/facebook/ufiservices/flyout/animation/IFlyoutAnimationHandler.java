package com.facebook.ufiservices.flyout.animation;

/**
 * Opens the UFI flyout (a story's feedback) with its animation. No built code calls a member of
 * it yet; the flyout screen is not among the files.
 */
public interface IFlyoutAnimationHandler {
}
