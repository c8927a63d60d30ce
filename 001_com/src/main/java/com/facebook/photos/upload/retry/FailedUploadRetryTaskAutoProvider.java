/*
 * Builds the retry task over the injector's UploadManager and a provider for the TriState bound
 * under AdvancedUploadAutoRetryPolicy. Passing the provider, not its value, lets each shouldRun
 * read the current gatekeeper.
 */
package com.facebook.photos.upload.retry;

import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractProvider;
import com.facebook.photos.upload.gatekeeper.AdvancedUploadAutoRetryPolicy;
import com.facebook.photos.upload.manager.UploadManager;
import com.google.inject.Key;

public final class FailedUploadRetryTaskAutoProvider extends AbstractProvider<FailedUploadRetryTask> {
  @Override
  public final FailedUploadRetryTask get() {
    return new FailedUploadRetryTask(getInstance(UploadManager.class),
        getProvider(Key.get(TriState.class, AdvancedUploadAutoRetryPolicy.class)));
  }
}
