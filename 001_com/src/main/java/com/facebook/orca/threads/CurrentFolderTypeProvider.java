/*
 * Supplies the current folder type by delegating to MergedFolderManager on each get call, so it
 * yields MERGED when a user is logged in and INBOX otherwise.
 */
package com.facebook.orca.threads;

import com.facebook.messaging.model.folders.FolderType;

import javax.inject.Inject;
import javax.inject.Provider;

public class CurrentFolderTypeProvider
  implements Provider
{
  private final MergedFolderManager mergedFolderManager;

  @Override
  public final Object get()
  {
    return getFolderType();
  }

  @Inject
  public CurrentFolderTypeProvider(MergedFolderManager mergedFolderManager)
  {
    this.mergedFolderManager = mergedFolderManager;
  }

  private FolderType getFolderType()
  {
    return this.mergedFolderManager.getCurrentFolderType();
  }
}
