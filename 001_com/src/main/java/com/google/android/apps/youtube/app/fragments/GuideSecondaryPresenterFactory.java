package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.ui.presenter.PresenterFactory2;
import com.google.android.apps.youtube.app.ui.presenter.a.HeaderPresenter;

/**
 * Each call creates a new header presenter that is inflated into the fragment's guide list.
 */
final class GuideSecondaryPresenterFactory implements
    PresenterFactory2 {
  final GuideFragment fragment;

  GuideSecondaryPresenterFactory(GuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Presenter createPresenter() {
    return new HeaderPresenter(fragment.activity, fragment.listView);
  }
}
