package com.google.android.apps.youtube.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that shows pages of items as they load: while a page loads it shows no rows' content
 * change, only its state.
 */
public class PagedListView extends ListView implements PagedView {
  private State state = State.CONTENT;
  private OnStateChangedListener stateListener;

  public PagedListView(Context context) {
    super(context);
  }

  public PagedListView(Context context, AttributeSet attributes) {
    super(context, attributes);
  }

  public State getState() {
    return state;
  }

  /** Told of each state the list shows. */
  public void setOnStateChangedListener(OnStateChangedListener listener) {
    stateListener = listener;
  }

  public void showProgress() {
    setState(State.LOADING);
  }

  public void showContent() {
    setState(State.CONTENT);
  }

  public void showError() {
    setState(State.ERROR);
  }

  private void setState(State newState) {
    state = newState;
    if (stateListener != null) {
      stateListener.onStateChanged(newState);
    }
  }

  /** Scrolls so the item at the position (headers not counted) is in view. */
  public void scrollToItem(int position) {
    if (position >= 0) {
      setSelection(position + getHeaderViewsCount());
    }
  }
}
