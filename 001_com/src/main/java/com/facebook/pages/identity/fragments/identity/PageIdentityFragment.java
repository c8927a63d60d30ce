/*
 * Fragment that builds a scrolling, vertical stack of page identity cards and injects each one
 * through the fragment's injector. When its arguments carry a page_id, it starts an asynchronous
 * fetch and sets the header's text from the result on the UI-thread executor. The header is the
 * only card bound to data. A missing page_id leaves every card unbound, and a failed fetch is
 * ignored.
 */
package com.facebook.pages.identity.fragments.identity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.base.fragment.FbFragment;
import com.facebook.common.executors.ForUiThread;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.inject.FbInjector;
import com.facebook.pages.identity.cards.actionsheet.PageIdentityActionSheet;
import com.facebook.pages.identity.cards.header.PageIdentityHeaderViewRefresh;
import com.facebook.pages.identity.cards.photos.PageIdentityTabbedPhotosCardView;
import com.facebook.pages.identity.cards.postsbyothers.PageIdentityPostsByOthersCardView;
import com.facebook.pages.identity.cards.reviews.PageIdentityReviewsCardView;
import com.facebook.pages.identity.cards.socialcontext.PageIdentitySocialContextCardView;
import com.facebook.pages.identity.cards.structuredcontent.PageIdentityStructuredContentCardView;
import com.facebook.pages.identity.fetcher.PageIdentityDataFetcher;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * A page's identity screen: its cards, one under another, each injected through the page identity
 * module; the page's data, once fetched, binds the header.
 */
public class PageIdentityFragment extends FbFragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout cards = new LinearLayout(getContext());
    cards.setOrientation(LinearLayout.VERTICAL);
    // Array order is display order, top to bottom; the header must stay first because it is read
    // back later as views[0].
    View[] views = {
        new PageIdentityHeaderViewRefresh(getContext()),
        new PageIdentityActionSheet(getContext()),
        new PageIdentitySocialContextCardView(getContext()),
        new PageIdentityStructuredContentCardView(getContext()),
        new PageIdentityReviewsCardView(getContext()),
        new PageIdentityTabbedPhotosCardView(getContext()),
        new PageIdentityPostsByOthersCardView(getContext())};
    FbInjector injector = getInjector();
    for (View card : views) {
      // Each card is injected before it is added, so its members are set before it is attached to
      // the layout.
      injector.injectComponent(card);
      cards.addView(card);
    }
    final PageIdentityHeaderViewRefresh header = (PageIdentityHeaderViewRefresh) views[0];
    // Null arguments, as when the fragment is created from an intent without extras, are handled
    // like a missing page_id.
    String pageId = getArguments() == null ? null : getArguments().getString("page_id");
    if (pageId != null) {
      // The callback is given the UI-thread executor because bindModel changes a view, and views
      // may only be touched on the main thread.
      Futures.addCallback(
          injector.getInstance(PageIdentityDataFetcher.class).fetchPageData(pageId),
          new FutureCallback<GraphQLPage>() {
            @Override
            public void onSuccess(GraphQLPage page) {
              header.bindModel(page);
            }

            // Failures are dropped: the header keeps its empty text and no error is shown.
            @Override
            public void onFailure(Throwable t) {
            }
          },
          injector.getAnnotatedInstance(Executor.class, ForUiThread.class));
    }
    // The ScrollView lets a card stack taller than the screen scroll; a ScrollView takes one
    // direct child, hence the single LinearLayout.
    ScrollView scrollView = new ScrollView(getContext());
    scrollView.addView(cards);
    return scrollView;
  }
}
