package com.facebook.orca.app;

import com.facebook.auth.component.AuthComponent;

/** Hears of a login and has the user's inbox loaded. */
public class OrcaDataManager$MyAuthComponent implements AuthComponent {
  private final OrcaDataManager dataManager;

  OrcaDataManager$MyAuthComponent(OrcaDataManager dataManager) {
    this.dataManager = dataManager;
  }

  @Override
  public void authComplete() {
    dataManager.loadInbox();
  }
}
