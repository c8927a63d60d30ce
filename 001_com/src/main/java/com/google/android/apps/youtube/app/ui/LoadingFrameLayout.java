/*
 * Wraps its content children together with a status view, which is inflated and added lazily on
 * the first show call. Every show method goes through setState, which switches between the content
 * children and the status view and then shows or hides the status view's progress, message and
 * retry parts. The retry listener can be set before or after the status view exists, and the state
 * listener hears every call, even when the state stays the same.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.youtube.R;

/**
 * A frame around content that is being loaded: it shows a progress view while loading, then the
 * content, a message, or an error with a retry button, and tells its listener each change.
 */
public class LoadingFrameLayout extends FrameLayout {
  /** What the frame shows. */
  public enum State {
    NEW, LOADING, CONTENT, MESSAGE, ERROR
  }

  /**
   * Stays NEW until the first show call. Until then no status view exists, so the children keep
   * the visibility they were laid out with.
   */
  private State state = State.NEW;
  private LoadingStateListener stateListener;
  private RetryListener retryListener;
  private View statusView;
  private TextView messageView;
  private View retryButton;

  public LoadingFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final State getState() {
    return state;
  }

  public final void setOnStateChangedListener(LoadingStateListener listener) {
    stateListener = listener;
  }

  public final void setOnRetryListener(RetryListener listener) {
    retryListener = listener;
    // Before inflation the listener is only stored, and setState hands it to the button when the
    // button is created.
    if (retryButton != null) {
      retryButton.setOnClickListener(new LoadingRetryClickListener(this, listener));
    }
  }

  public final void showLoading() {
    setState(State.LOADING, null, false);
  }

  public final void showContent() {
    setState(State.CONTENT, null, false);
  }

  public final void showMessage(int messageId) {
    showMessage(getContext().getString(messageId));
  }

  public final void showMessage(CharSequence message) {
    setState(State.MESSAGE, message, false);
  }

  /** Shows an error message, with the retry button when trying again may help. */
  public final void showError(CharSequence message, boolean retryable) {
    setState(State.ERROR, message, retryable);
  }

  private void setState(State newState, CharSequence message, boolean retryable) {
    if (statusView == null) {
      // Inflating on first use and adding the view last puts the status view above the content
      // children in the frame.
      statusView = inflate(getContext(), R.layout.loading_status, null);
      messageView = (TextView) statusView.findViewById(R.id.loading_message);
      retryButton = statusView.findViewById(R.id.loading_retry);
      retryButton.setOnClickListener(new LoadingRetryClickListener(this, retryListener));
      addView(statusView);
    }
    boolean content = newState == State.CONTENT;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // A child is visible when exactly one of "is the status view" and "state is CONTENT" holds.
      // In CONTENT the status view hides and every other child shows; in any other state it is the
      // reverse.
      child.setVisibility((child == statusView) != content ? VISIBLE : GONE);
    }
    statusView.findViewById(R.id.loading_progress)
        .setVisibility(newState == State.LOADING ? VISIBLE : GONE);
    // MESSAGE and ERROR pass text. LOADING and CONTENT pass null, which hides the message line.
    messageView.setText(message);
    messageView.setVisibility(message != null ? VISIBLE : GONE);
    retryButton.setVisibility(retryable ? VISIBLE : GONE);
    // The state is stored before the listener runs, so getState() inside onStateChanged already
    // returns the new state.
    state = newState;
    if (stateListener != null) {
      stateListener.onStateChanged(newState);
    }
  }
}
