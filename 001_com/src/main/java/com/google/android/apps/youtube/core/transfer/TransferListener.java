package com.google.android.apps.youtube.core.transfer;

import com.google.android.apps.youtube.datalib.model.transfer.Transfer;

/** Hears the transfers of the download service change; called on the main thread. */
public interface TransferListener {

  /** The service is bound and has restored the transfers it kept. */
  void onSnapshotRestored();

  void onTransferAdded(Transfer transfer);

  void onTransferProgress(Transfer transfer);

  void onTransferUpdated(Transfer transfer);

  void onTransferCompleted(Transfer transfer);

  void onTransferRemoved(Transfer transfer);
}
