/*
 * Carries a delivered-receipt request as a Parcelable, flattened to four strings. writeToParcel
 * and CREATOR must agree on the field order: thread key, user type name, user id, timestamp.
 */
package com.facebook.orca.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.ThreadKey;
import com.facebook.user.model.User$Type;
import com.facebook.user.model.UserKey;

/** A delivered receipt: the thread, the user whose message arrived, and the server time. */
public class DeliveredReceiptParams implements Parcelable {
  public final ThreadKey threadKey;
  public final UserKey otherUserKey;
  public final String timestamp;

  public DeliveredReceiptParams(ThreadKey threadKey, UserKey otherUserKey, String timestamp) {
    this.threadKey = threadKey;
    this.otherUserKey = otherUserKey;
    this.timestamp = timestamp;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(threadKey.key);
    // The user type is written by enum name and read back with valueOf. Renaming a User$Type
    // constant makes parcels written under the old name throw IllegalArgumentException on read.
    dest.writeString(otherUserKey.getType().name());
    dest.writeString(otherUserKey.getId());
    dest.writeString(timestamp);
  }

  public static final Creator<DeliveredReceiptParams> CREATOR =
      new Creator<DeliveredReceiptParams>() {
        @Override
        public DeliveredReceiptParams createFromParcel(Parcel in) {
          // Java evaluates arguments left to right, so the inner reads consume the type and then
          // the id before the timestamp is read, matching the write order.
          return new DeliveredReceiptParams(new ThreadKey(in.readString()),
              new UserKey(User$Type.valueOf(in.readString()), in.readString()), in.readString());
        }

        @Override
        public DeliveredReceiptParams[] newArray(int size) {
          return new DeliveredReceiptParams[size];
        }
      };
}
