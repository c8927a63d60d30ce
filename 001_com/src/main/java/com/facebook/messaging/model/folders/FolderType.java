package com.facebook.messaging.model.folders;

/** The kinds of thread folder: the inbox, or the merged folder a logged-in user sees. */
public enum FolderType {
  INBOX,
  MERGED
}
