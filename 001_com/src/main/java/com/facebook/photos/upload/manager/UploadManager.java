package com.facebook.photos.upload.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.auth.component.AuthComponent;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadOperationTypes;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts uploads on the upload queue and keeps each one's state. An upload under way is also
 * written to the private preferences "photo_uploads" until it ends, so that one cut off by the
 * app's end can be found at the next start. A failed upload opens the failed-upload dialog, whose
 * retry sends it again.
 */
public class UploadManager implements AuthComponent {
  public enum Status { UPLOADING, UPLOADED, FAILED }

  private final Context context;
  private final BlueServiceOperationFactory operationFactory;
  private final SharedPreferences inProgress;
  private final Map<String, UploadOperation> operations = new ConcurrentHashMap<>();
  private final Map<String, Status> statuses = new ConcurrentHashMap<>();

  public UploadManager(Context context, BlueServiceOperationFactory operationFactory) {
    this.context = context;
    this.operationFactory = operationFactory;
    this.inProgress = context.getSharedPreferences("photo_uploads", Context.MODE_PRIVATE);
  }

  public void upload(UploadOperation operation) {
    start(UploadOperationTypes.MEDIA_UPLOAD, operation);
  }

  /** Sends a failed upload again. */
  public void retry(String uuid) {
    UploadOperation operation = operations.get(uuid);
    if (operation != null && statuses.get(uuid) == Status.FAILED) {
      start(UploadOperationTypes.MEDIA_UPLOAD_RETRY, operation);
    }
  }

  public Status getStatus(String uuid) {
    return statuses.get(uuid);
  }

  public List<String> getFailedUploads() {
    List<String> failed = new ArrayList<>();
    for (Map.Entry<String, Status> entry : statuses.entrySet()) {
      if (entry.getValue() == Status.FAILED) {
        failed.add(entry.getKey());
      }
    }
    return failed;
  }

  /** Marks the uploads that a former run of the app left under way as failed. */
  public void markInterruptedUploadsFailed() {
    for (Map.Entry<String, ?> entry : inProgress.getAll().entrySet()) {
      String uuid = entry.getKey();
      if (!operations.containsKey(uuid)) {
        String value = (String) entry.getValue();
        int first = value.indexOf('\n');
        int last = value.lastIndexOf('\n');
        operations.put(uuid, new UploadOperation(uuid, value.substring(0, first),
            value.substring(first + 1, last), value.substring(last + 1)));
        statuses.put(uuid, Status.FAILED);
      }
    }
  }

  /** At login too, the uploads a former run left under way become failed ones (retryable). */
  @Override
  public void authComplete() {
    markInterruptedUploadsFailed();
  }

  private void start(OperationType type, final UploadOperation operation) {
    operations.put(operation.uuid, operation);
    statuses.put(operation.uuid, Status.UPLOADING);
    inProgress.edit().putString(operation.uuid, operation.filePath + "\n"
        + (operation.caption == null ? "" : operation.caption) + "\n" + operation.targetId)
        .apply();
    Bundle bundle = new Bundle();
    bundle.putParcelable(UploadOperation.BUNDLE_KEY, operation);
    Futures.addCallback(operationFactory.newOperation(type, bundle).start(),
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            finish(operation.uuid, Status.UPLOADED);
          }

          @Override
          public void onFailure(Throwable t) {
            finish(operation.uuid, Status.FAILED);
            context.startActivity(new Intent(context, UploadDialogsActivity.class)
                .putExtra(UploadDialogsActivity.EXTRA_UPLOAD_ID, operation.uuid)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          }
        }, MoreExecutors.directExecutor());
  }

  private void finish(String uuid, Status status) {
    statuses.put(uuid, status);
    inProgress.edit().remove(uuid).apply();
  }
}
