package com.google.android.apps.youtube.datalib.distiller.model;

import android.net.Uri;

import com.google.android.apps.youtube.datalib.innertube.model.Thumbnail;

import java.util.List;

/**
 * A comment that starts a thread: who may see it, whether it still waits to be posted, and
 * whether it takes replies.
 */
public final class TopLevelComment extends DistillerItem {
  /** Who may see a comment. */
  public enum AclType {
    PUBLIC, PRIVATE, DOMAIN, EXTENDED_CIRCLES, SQUARE
  }

  private final AclType aclType;
  private final boolean pending;
  private final boolean canReply;

  public TopLevelComment(String author, String text, List<Thumbnail> avatars, AclType aclType,
      boolean pending, boolean canReply) {
    super(author, text, 0, avatars, null);
    this.aclType = aclType;
    this.pending = pending;
    this.canReply = canReply;
  }

  public AclType getAclType() {
    return aclType;
  }

  public boolean isPending() {
    return pending;
  }

  public boolean canReply() {
    return canReply;
  }
}
