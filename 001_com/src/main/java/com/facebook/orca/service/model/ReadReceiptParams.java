package com.facebook.orca.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;

/**
 * A read receipt: the thread that was read, by whom, and when. It is handed on within the
 * process only (the summary is not written out).
 */
public class ReadReceiptParams implements Parcelable {
  public final ThreadSummary threadSummary;
  public final UserKey otherUserKey;
  public final long timestampMs;

  public ReadReceiptParams(ThreadSummary threadSummary, UserKey otherUserKey, long timestampMs) {
    this.threadSummary = threadSummary;
    this.otherUserKey = otherUserKey;
    this.timestampMs = timestampMs;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    throw new UnsupportedOperationException("read receipts stay in the process");
  }

  public static final Creator<ReadReceiptParams> CREATOR = new Creator<ReadReceiptParams>() {
    @Override
    public ReadReceiptParams createFromParcel(Parcel in) {
      throw new UnsupportedOperationException("read receipts stay in the process");
    }

    @Override
    public ReadReceiptParams[] newArray(int size) {
      return new ReadReceiptParams[size];
    }
  };
}
