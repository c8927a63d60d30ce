/*
 * Builds a new ThreadParticipantUtils on each get call, passing the UserKey instance obtained
 * through this provider.
 */
package com.facebook.orca.threads;

import com.facebook.inject.AbstractProvider;
import com.facebook.user.model.UserKey;

public final class ThreadParticipantUtilsAutoProvider extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return new ThreadParticipantUtils((UserKey)UserKey.getInstance(this));
  }
}
