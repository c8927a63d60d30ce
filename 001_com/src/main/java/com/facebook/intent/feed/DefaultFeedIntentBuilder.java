package com.facebook.intent.feed;

import android.content.ComponentName;

import com.facebook.common.errorreporting.FbErrorReporter;

import javax.inject.Provider;

/** The feed's intent builder: its screens open in the fragment host Activity. */
public class DefaultFeedIntentBuilder implements IFeedIntentBuilder {
  private final Provider<ComponentName> fragmentChromeActivity;
  private final FbErrorReporter errorReporter;

  public DefaultFeedIntentBuilder(Provider<ComponentName> fragmentChromeActivity,
      FbErrorReporter errorReporter) {
    this.fragmentChromeActivity = fragmentChromeActivity;
    this.errorReporter = errorReporter;
  }
}
