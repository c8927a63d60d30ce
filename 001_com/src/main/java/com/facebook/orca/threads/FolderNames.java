package com.facebook.orca.threads;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.folders.FolderType;

import javax.annotation.Nullable;

/** Names the folder of a type that belongs to the given viewer (none when nobody is logged in). */
public class FolderNames {
  public static FolderName create(FolderType type, @Nullable ViewerContext viewerContext) {
    return new FolderName(type, viewerContext == null ? null : viewerContext.getUserId());
  }
}
