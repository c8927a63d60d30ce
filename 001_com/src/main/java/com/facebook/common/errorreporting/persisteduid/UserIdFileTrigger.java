package com.facebook.common.errorreporting.persisteduid;

import com.facebook.auth.component.AuthComponent;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.common.init.INeedInit;
import com.facebook.user.model.User;

/**
 * Writes the logged-in user's id to the user id file: at login, and at start for a user who
 * logged in before the file existed.
 */
public class UserIdFileTrigger implements AuthComponent, INeedInit {
  private final LoggedInUserAuthDataStore authDataStore;
  private final UserIdFileWriter writer;

  public UserIdFileTrigger(LoggedInUserAuthDataStore authDataStore, UserIdFileWriter writer) {
    this.authDataStore = authDataStore;
    this.writer = writer;
  }

  @Override
  public void authComplete() {
    writeLoggedInUser();
  }

  @Override
  public void initialize() {
    writeLoggedInUser();
  }

  private void writeLoggedInUser() {
    User user = authDataStore.getLoggedInUser();
    if (user != null) {
      writer.writeUid(user.getId());
    }
  }
}
