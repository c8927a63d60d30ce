package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.ui.presenter.PresenterFactory2;
import com.google.android.apps.youtube.app.ui.presenter.a.TitleBadgePresenter;

/**
 * Each call creates a new title badge presenter that is inflated into the fragment's guide list.
 */
final class GuideListPresenterFactory implements
    PresenterFactory2 {
  final GuideFragment fragment;

  GuideListPresenterFactory(GuideFragment guideFragment) {
    this.fragment = guideFragment;
  }

  @Override
  public final Presenter createPresenter() {
    return new TitleBadgePresenter(fragment.activity, fragment.listView);
  }
}
