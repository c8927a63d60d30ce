package com.google.android.apps.youtube.core.transfer;

import android.os.Bundle;

import java.util.Map;

/** The downloads of the download service, each keyed by the file it writes. */
public interface TransferManager {

  /** A copy of the transfers, by file path. */
  Map getTransfers();

  /** Downloads networkUri into filePath, unless a transfer into that file exists already. */
  void addTransfer(String filePath, String networkUri, Bundle extras);

  /** Stops and forgets the transfer, and deletes its file. */
  void removeTransfer(String filePath);

  void addListener(TransferListener listener);

  void removeListener(TransferListener listener);
}
