package com.google.android.apps.youtube.core.identity;

/** The same sign-in outcome as {@link AuthCallback}, under the names its subclasses override. */
public abstract class AuthResultHandler implements AuthCallback {

  protected abstract void onSuccess();

  protected abstract void onFailure(Exception error);

  protected abstract void onCancel();

  @Override
  public final void onAuthenticated() {
    onSuccess();
  }

  @Override
  public final void onAuthError(Exception error) {
    onFailure(error);
  }

  @Override
  public final void onAuthCanceled() {
    onCancel();
  }
}
