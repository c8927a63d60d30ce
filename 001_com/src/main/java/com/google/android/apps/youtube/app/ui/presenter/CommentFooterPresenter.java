package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.youtube.R;

/** The row under a comment list that asks for more comments; a tap goes to the listener. */
public final class CommentFooterPresenter implements Presenter {
  private final View view;

  public CommentFooterPresenter(Activity activity, View.OnClickListener listener) {
    view = View.inflate(activity, R.layout.comment_footer, null);
    view.setOnClickListener(listener);
  }

  @Override
  public View createView(PresenterContext presenterContext, Object item) {
    return view;
  }
}
