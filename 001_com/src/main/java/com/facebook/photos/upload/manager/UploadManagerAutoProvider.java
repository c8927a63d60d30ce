/*
 * Builds an UploadManager with the application context rather than the injected one, so the
 * manager, which opens preferences and starts activities, holds no shorter-lived context.
 */
package com.facebook.photos.upload.manager;

import android.content.Context;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;

public final class UploadManagerAutoProvider extends AbstractProvider<UploadManager> {
  @Override
  public final UploadManager get() {
    return new UploadManager(getInstance(Context.class).getApplicationContext(),
        getInstance(BlueServiceOperationFactory.class));
  }
}
