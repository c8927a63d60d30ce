/*
 * Decides which folder type and folder name apply to threads. The current type depends only on
 * whether the auth data store reports a logged-in user. Both name methods build a MERGED folder
 * name for the viewer context read from the provider at call time.
 */
package com.facebook.orca.threads;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.folders.FolderType;
import com.facebook.messaging.model.threads.ThreadCriteria;

import javax.inject.Inject;
import javax.inject.Provider;

public class MergedFolderManager
{
  private final LoggedInUserAuthDataStore authDataStore;
  private final Provider<ViewerContext> viewerContextProvider;

  @Inject
  public MergedFolderManager(LoggedInUserAuthDataStore authDataStore, Provider<ViewerContext> viewerContextProvider)
  {
    this.authDataStore = authDataStore;
    this.viewerContextProvider = viewerContextProvider;
  }

  public final FolderType getCurrentFolderType()
  {
    return this.authDataStore.isLoggedIn() ? FolderType.MERGED : FolderType.INBOX;
  }

  public final FolderName getFolderName(ThreadCriteria criteria)
  {
    // Criteria with neither thread ids nor thread keys are rejected; once at least one is set, the
    // criteria content does not affect the result.
    if ((criteria.threadIds == null) && (criteria.threadKeys == null))
      throw new IllegalArgumentException("Trying to get the folder for an invalid ThreadCriteria");
    return FolderNames.create(FolderType.MERGED, this.viewerContextProvider.get());
  }

  public final FolderName getMergedFolderName()
  {
    return FolderNames.create(FolderType.MERGED, this.viewerContextProvider.get());
  }
}
