package com.facebook.ssl.ui;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Shows the dialog for a failed secure connection; the news feed fragment holds one. */
@Singleton
public class SSLDialogHelper {
  private static SSLDialogHelper instance;

  public static synchronized SSLDialogHelper getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new SSLDialogHelper();
    }
    return instance;
  }
}
