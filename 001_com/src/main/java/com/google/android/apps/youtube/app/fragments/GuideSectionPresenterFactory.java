package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.ui.presenter.PresenterFactory2;
import com.google.android.apps.youtube.app.ui.presenter.a.ThumbnailCardPresenter;

/**
 * Each call creates a new thumbnail card presenter that loads thumbnails through the
 * fragment's image client.
 */
final class GuideSectionPresenterFactory implements
    PresenterFactory2 {
  final GuideFragment fragment;

  GuideSectionPresenterFactory(GuideFragment guideFragment) {
    this.fragment = guideFragment;
  }

  @Override
  public final Presenter createPresenter() {
    return new ThumbnailCardPresenter(fragment.activity, fragment.imageClient,
        fragment.listView);
  }
}
