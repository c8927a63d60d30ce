/*
 * shouldRun needs the auto-retry policy at YES and at least one failed upload. runTask passes each
 * failed uuid to UploadManager.retry and reports success at once, without waiting for the uploads
 * to end.
 */
package com.facebook.photos.upload.retry;

import com.facebook.backgroundtasks.AbstractBackgroundTask;
import com.facebook.backgroundtasks.BackgroundResult;
import com.facebook.backgroundtasks.BackgroundTask$Prerequisite;
import com.facebook.common.util.TriState;
import com.facebook.photos.upload.manager.UploadManager;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumSet;
import java.util.Set;

import javax.inject.Provider;

/**
 * Sends the failed uploads again in the background, with the network up, where the auto-retry
 * gatekeeper lets it.
 */
public class FailedUploadRetryTask extends AbstractBackgroundTask {
  private final UploadManager uploadManager;
  /**
   * Read on each shouldRun call, so a change in the gatekeeper takes effect without rebuilding the
   * task.
   */
  private final Provider<TriState> autoRetryPolicy;

  public FailedUploadRetryTask(UploadManager uploadManager, Provider<TriState> autoRetryPolicy) {
    super("FAILED_UPLOAD_RETRY");
    this.uploadManager = uploadManager;
    this.autoRetryPolicy = autoRetryPolicy;
  }

  @Override
  public final Set<BackgroundTask$Prerequisite> getPrerequisites() {
    return EnumSet.of(BackgroundTask$Prerequisite.USER_LOGGED_IN,
        BackgroundTask$Prerequisite.NETWORK_CONNECTIVITY);
  }

  @Override
  public final boolean shouldRun() {
    // NO and UNSET both block the run; only YES lets it go ahead.
    return autoRetryPolicy.get() == TriState.YES && !uploadManager.getFailedUploads().isEmpty();
  }

  @Override
  public final ListenableFuture<BackgroundResult> runTask() {
    // getFailedUploads returns a new list, so retry switching statuses to UPLOADING does not
    // disturb this loop.
    for (String uuid : uploadManager.getFailedUploads()) {
      uploadManager.retry(uuid);
    }
    return Futures.immediateFuture(BackgroundResult.SUCCESS);
  }
}
