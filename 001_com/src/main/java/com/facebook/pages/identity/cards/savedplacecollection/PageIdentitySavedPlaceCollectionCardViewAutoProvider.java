/*
 * Injects a PageIdentitySavedPlaceCollectionCardView with save-button utilities and page analytics
 * from the injector. injectMembers casts without checking, so any other object throws
 * ClassCastException. All instances of this provider compare equal.
 */
package com.facebook.pages.identity.cards.savedplacecollection;

import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.pages.identity.analytics.PageIdentityAnalytics;

public final class PageIdentitySavedPlaceCollectionCardViewAutoProvider extends AbstractComponentProvider {
   @Override
   public final boolean equals(Object obj) {
      return obj instanceof PageIdentitySavedPlaceCollectionCardViewAutoProvider;
   }

   @Override
   public final void injectMembers(Object obj) {
      this.injectView((PageIdentitySavedPlaceCollectionCardView)obj);
   }

   private void injectView(PageIdentitySavedPlaceCollectionCardView instance) {
      instance.inject((SaveButtonUtils)SaveButtonUtils.getInstance(this), (PageIdentityAnalytics)PageIdentityAnalytics.getInstance(this));
   }
}
