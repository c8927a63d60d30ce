package com.facebook.ufiservices.flyout.views;

/** Makes the UFI flyout's views. */
public interface FlyoutViewFactory {
}
