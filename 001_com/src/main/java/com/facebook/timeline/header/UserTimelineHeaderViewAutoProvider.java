/*
 * Injects a UserTimelineHeaderView with its dependencies: the header event bus and a provider for
 * it, link and screen helpers, providers for the profile-picture and cover-photo editing flags,
 * and the verified-badge TriState.
 */
package com.facebook.timeline.header;

import com.facebook.common.util.TriState;
import com.facebook.device.ScreenUtil;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.timeline.annotations.IsCoverPhotoEditingEnabled;
import com.facebook.timeline.annotations.IsProfilePicEditingEnabled;
import com.facebook.timeline.header.shared.IsVerifiedProfileBadgeEnabled;
import com.facebook.timeline.util.event.TimelineHeaderEventBus;
import com.facebook.ufiservices.util.LinkifyUtil;

public final class UserTimelineHeaderViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object injectable) {
    // Any other object type makes this cast throw ClassCastException.
    bindHeaderView((UserTimelineHeaderView) injectable);
  }

  private void bindHeaderView(UserTimelineHeaderView header) {
    // The badge TriState is resolved once at injection time, while both editing flags are handed
    // over as providers and read only when the view calls them.
    header.inject(TimelineHeaderEventBus.getInstance(this),
        LinkifyUtil.getLinkifyUtilInstance(this),
        ScreenUtil.getInstance(this),
        TimelineHeaderEventBus.getProvider(this),
        getAnnotatedProvider(Boolean.class, IsProfilePicEditingEnabled.class),
        (TriState) getAnnotatedInstance(TriState.class, IsVerifiedProfileBadgeEnabled.class),
        getAnnotatedProvider(Boolean.class, IsCoverPhotoEditingEnabled.class));
  }

  /**
   * The provider holds no state, so any two instances count as equal.
   */
  @Override
  public final boolean equals(Object o) {
    return o instanceof UserTimelineHeaderViewAutoProvider;
  }
}
