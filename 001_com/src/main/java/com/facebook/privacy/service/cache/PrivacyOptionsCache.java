package com.facebook.privacy.service.cache;

import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.protocol.FetchComposerPrivacyOptionsMethod;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The viewer's composer privacy options, fetched from the server once and kept; a caller that
 * asks for them to be fetched when none are kept waits for the fetch (off the UI thread).
 */
@Singleton
public class PrivacyOptionsCache {
  private final Provider<SingleMethodRunner> methodRunner;
  private final FetchComposerPrivacyOptionsMethod fetchMethod;
  private PrivacyOptionsResult privacyOptions;

  @Inject
  public PrivacyOptionsCache(Provider<SingleMethodRunner> methodRunner,
      FetchComposerPrivacyOptionsMethod fetchMethod) {
    this.methodRunner = methodRunner;
    this.fetchMethod = fetchMethod;
  }

  /** The kept options; when none are kept, fetched first if {@code fetchIfMissing}, else null. */
  public synchronized PrivacyOptionsResult getPrivacyOptions(boolean fetchIfMissing) {
    if (privacyOptions == null && fetchIfMissing) {
      privacyOptions = (PrivacyOptionsResult) methodRunner.get().runMethod(fetchMethod, null);
    }
    return privacyOptions;
  }
}
