/*
 * Injects a PlutoniumUserHeaderView with a provider for the header event bus, the screen helper,
 * and providers for the profile-picture and cover-photo editing flags.
 */
package com.facebook.timeline.header.ui;

import com.facebook.device.ScreenUtil;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.timeline.annotations.IsCoverPhotoEditingEnabled;
import com.facebook.timeline.annotations.IsProfilePicEditingEnabled;
import com.facebook.timeline.util.event.TimelineHeaderEventBus;

public final class PlutoniumUserHeaderViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object injectable) {
    // Any other object type makes this cast throw ClassCastException.
    bindHeaderView((PlutoniumUserHeaderView) injectable);
  }

  private void bindHeaderView(PlutoniumUserHeaderView headerView) {
    // Unlike the user header view, this view gets the event bus only through a provider and takes
    // no link helper or badge flag.
    headerView.inject(TimelineHeaderEventBus.getProvider(this),
        ScreenUtil.getInstance(this),
        getAnnotatedProvider(Boolean.class, IsProfilePicEditingEnabled.class),
        getAnnotatedProvider(Boolean.class, IsCoverPhotoEditingEnabled.class));
  }

  /**
   * The provider holds no state, so any two instances count as equal.
   */
  @Override
  public final boolean equals(Object o) {
    return o instanceof PlutoniumUserHeaderViewAutoProvider;
  }
}
