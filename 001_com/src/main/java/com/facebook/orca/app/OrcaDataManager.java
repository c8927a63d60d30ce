package com.facebook.orca.app;

import android.os.Bundle;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.common.init.INeedInit;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.orca.server.OperationTypes;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Readies the logged-in user's messaging data: at start, and when a user logs in, the inbox is
 * loaded into the threads cache (from the threads database where it holds it).
 */
@Singleton
public class OrcaDataManager implements INeedInit {
  private final LoggedInUserAuthDataStore authDataStore;
  private final BlueServiceOperationFactory operationFactory;
  private final OrcaDataManager$MyAuthComponent authComponent =
      new OrcaDataManager$MyAuthComponent(this);

  @Inject
  public OrcaDataManager(LoggedInUserAuthDataStore authDataStore,
      BlueServiceOperationFactory operationFactory) {
    this.authDataStore = authDataStore;
    this.operationFactory = operationFactory;
  }

  public OrcaDataManager$MyAuthComponent getAuthComponent() {
    return authComponent;
  }

  @Override
  public void initialize() {
    if (authDataStore.isLoggedIn()) {
      loadInbox();
    }
  }

  void loadInbox() {
    Bundle params = new Bundle();
    params.putString("freshness", DataFreshnessParam.STALE_DATA_OKAY.name());
    operationFactory.newOperation(OperationTypes.FETCH_THREAD_LIST, params).start();
  }
}
