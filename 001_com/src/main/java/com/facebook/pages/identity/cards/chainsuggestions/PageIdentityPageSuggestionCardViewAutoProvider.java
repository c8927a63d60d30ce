/*
 * Injects a PageIdentityPageSuggestionCardView with a feed unit view factory, a renderer and a row
 * controller, each taken from the injector this provider belongs to.
 */
package com.facebook.pages.identity.cards.chainsuggestions;

import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.FeedUnitViewFactory;
import com.facebook.feed.ui.controllers.FeedUnitRowController;
import com.facebook.inject.AbstractComponentProvider;

public final class PageIdentityPageSuggestionCardViewAutoProvider extends AbstractComponentProvider {
   @Override
   public final boolean equals(Object obj) {
      // Any two instances of this provider compare equal, since the class holds no fields.
      return obj instanceof PageIdentityPageSuggestionCardViewAutoProvider;
   }

   @Override
   public final void injectMembers(Object obj) {
      // The cast is unchecked, so passing any other object type throws ClassCastException.
      this.injectView((PageIdentityPageSuggestionCardView)obj);
   }

   private void injectView(PageIdentityPageSuggestionCardView instance) {
      instance.inject((FeedUnitViewFactory)FeedUnitViewFactory.getInstance(this), (IFeedUnitRenderer)this.getInstance(IFeedUnitRenderer.class), (FeedUnitRowController)FeedUnitRowController.getInstance(this));
   }
}
