/*
 * Sets no members on a PageIdentityFeedStoryCardView, and equals matches every instance of this
 * provider class.
 */
package com.facebook.pages.identity.timeline;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentityFeedStoryCardView: it takes nothing from the injector. */
public final class PageIdentityFeedStoryCardViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentityFeedStoryCardViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // Its only effect is a ClassCastException for another class.
    PageIdentityFeedStoryCardView.class.cast(obj);
  }
}
