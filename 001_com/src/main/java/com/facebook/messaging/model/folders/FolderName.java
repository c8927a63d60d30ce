package com.facebook.messaging.model.folders;

import com.google.common.base.Objects;

import javax.annotation.Nullable;

/** A folder of one viewer: its type and the id of the user whose folder it is (null: nobody). */
public final class FolderName {
  public final FolderType type;
  @Nullable public final String userId;

  public FolderName(FolderType type, @Nullable String userId) {
    this.type = type;
    this.userId = userId;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FolderName
        && type == ((FolderName) other).type
        && Objects.equal(userId, ((FolderName) other).userId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(type, userId);
  }

  @Override
  public String toString() {
    return type + ":" + userId;
  }
}
