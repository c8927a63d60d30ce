/*
 * Builds a UserIdFileTrigger from the injector: the logged-in user store from the injector, and
 * the writer from UserIdFileWriter.getInstance.
 */
package com.facebook.common.errorreporting.persisteduid;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.inject.AbstractProvider;

public final class UserIdFileTriggerAutoProvider extends AbstractProvider<UserIdFileTrigger> {
  @Override
  public final UserIdFileTrigger get() {
    // Each call to get builds a new trigger.
    return new UserIdFileTrigger(getInstance(LoggedInUserAuthDataStore.class),
        UserIdFileWriter.getInstance(this));
  }
}
