/*
 * Click handler for a comment's reply view that passes its bound TopLevelComment to the
 * presenter's CommentActionListener.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.datalib.distiller.model.TopLevelComment;

final class CommentClickListener implements View.OnClickListener {
  final TopLevelComment comment;
  final TopLevelCommentPresenter presenter;

  CommentClickListener(TopLevelCommentPresenter presenter, TopLevelComment comment) {
    this.presenter = presenter;
    this.comment = comment;
  }

  @Override
  public final void onClick(View v) {
    // The listener is read through the presenter at click time instead of being stored here.
    presenter.commentListener.onCommentSelected(this.comment);
  }
}
