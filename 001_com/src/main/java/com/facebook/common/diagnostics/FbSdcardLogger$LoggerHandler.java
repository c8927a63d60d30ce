package com.facebook.common.diagnostics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Formats each line on the caller's thread and writes it on the logger's thread. */
class FbSdcardLogger$LoggerHandler extends Handler {
  private final FbSdcardLogger logger;

  FbSdcardLogger$LoggerHandler(FbSdcardLogger logger, Looper looper) {
    super(looper);
    this.logger = logger;
  }

  final void println(int level, String tag, String msg) {
    sendMessage(obtainMessage(0, FbSdcardLogger.access$900(level, tag, msg)));
  }

  @Override
  public void handleMessage(Message message) {
    FbSdcardLogger.access$700(logger).write((String) message.obj);
  }
}
