/*
 * Supplies the current folder name by combining the current folder type and the viewer context.
 * Both are read from their providers on every get call, so the result follows whatever those
 * providers return at that moment.
 */
package com.facebook.orca.threads;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.folders.FolderType;
import com.facebook.orca.annotations.CurrentFolder;

import javax.inject.Inject;
import javax.inject.Provider;

public class CurrentFolderNameProvider
  implements Provider
{
  private final Provider<FolderType> folderTypeProvider;
  private final Provider<ViewerContext> viewerContextProvider;

  /**
   * Implements the raw Provider interface, so callers receive Object and must cast the result to
   * FolderName.
   */
  @Override
  public final Object get()
  {
    return getFolderName();
  }

  @Inject
  public CurrentFolderNameProvider(@CurrentFolder Provider<FolderType> folderTypeProvider, Provider<ViewerContext> viewerContextProvider)
  {
    this.folderTypeProvider = folderTypeProvider;
    this.viewerContextProvider = viewerContextProvider;
  }

  private FolderName getFolderName()
  {
    return FolderNames.create(this.folderTypeProvider.get(), this.viewerContextProvider.get());
  }
}
