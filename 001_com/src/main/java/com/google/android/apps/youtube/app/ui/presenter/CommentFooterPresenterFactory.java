/*
 * Creates a new CommentFooterPresenter on every call, each sharing the activity and click listener
 * that the constructor checks for null once.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

public final class CommentFooterPresenterFactory implements PresenterFactory2 {
   private final Activity activity;
   private final View.OnClickListener listener;

   public CommentFooterPresenterFactory(Activity activity, View.OnClickListener listener) {
      this.activity = Preconditions.checkNotNull(activity);
      this.listener = Preconditions.checkNotNull(listener);
   }

   @Override
   public final Presenter createPresenter() {
      return new CommentFooterPresenter(this.activity, this.listener);
   }
}
