/*
 * A linear-layout card holding a FeedUnitViewFactory, an IFeedUnitRenderer and a
 * FeedUnitRowController. These are set by inject after construction, not by the constructor, so
 * all three stay null from construction until inject is called.
 */
package com.facebook.pages.identity.cards.chainsuggestions;

import android.content.Context;

import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.FeedUnitViewFactory;
import com.facebook.feed.ui.controllers.FeedUnitRowController;
import com.facebook.widget.CustomLinearLayout;

/** The page identity card of pages suggested after a page is liked: nothing binds it with suggestions yet. */
public class PageIdentityPageSuggestionCardView extends CustomLinearLayout {
  private FeedUnitViewFactory feedUnitViewFactory;
  private IFeedUnitRenderer feedUnitRenderer;
  private FeedUnitRowController feedUnitRowController;

  public PageIdentityPageSuggestionCardView(Context context) {
    super(context);
  }

  /**
   * Each call overwrites all three fields, and null arguments are stored as given.
   */
  public void inject(FeedUnitViewFactory feedUnitViewFactory, IFeedUnitRenderer feedUnitRenderer,
      FeedUnitRowController feedUnitRowController) {
    this.feedUnitViewFactory = feedUnitViewFactory;
    this.feedUnitRenderer = feedUnitRenderer;
    this.feedUnitRowController = feedUnitRowController;
  }
}
