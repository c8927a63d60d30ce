package com.facebook.ufiservices.flyout.renderer;

/** Renders what the UFI flyout shows of a feed unit. */
public interface IFlyoutRenderer {
}
