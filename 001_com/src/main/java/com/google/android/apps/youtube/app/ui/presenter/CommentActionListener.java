/*
 * Receives the top-level comment whose reply action was tapped.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import com.google.android.apps.youtube.datalib.distiller.model.TopLevelComment;

public interface CommentActionListener {
  void onCommentSelected(TopLevelComment topLevelComment);
}
