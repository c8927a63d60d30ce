/*
 * Serves one operation type, fetch_admined_pages. handleOperation first checks the operation's
 * type, then runs FetchAdminedPagesMethod through a SingleMethodRunner drawn from its provider,
 * and wraps the returned page list as a success result.
 */
package com.facebook.pages.adminedpages.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.SingleMethodRunner;

import javax.inject.Inject;
import javax.inject.Provider;

/** Loads the list of pages the viewer administers. */
public class AdminedPagesServiceHandler implements BlueServiceHandler {
  /**
   * handleOperation accepts this type and no other.
   */
  public static final OperationType SERVICE_TYPE = new OperationType("fetch_admined_pages");

  private final Provider<SingleMethodRunner> singleMethodRunner;
  private final FetchAdminedPagesMethod fetchAdminedPagesMethod;

  @Inject
  public AdminedPagesServiceHandler(Provider<SingleMethodRunner> singleMethodRunner,
      FetchAdminedPagesMethod fetchAdminedPagesMethod) {
    this.singleMethodRunner = singleMethodRunner;
    this.fetchAdminedPagesMethod = fetchAdminedPagesMethod;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    // A misrouted operation fails here with an IllegalArgumentException naming its type, before
    // any request is built.
    if (!SERVICE_TYPE.equals(params.getType())) {
      throw new IllegalArgumentException("Unknown operation type: " + params.getType());
    }
    // The method takes no parameters, so null is passed. Anything runMethod throws leaves
    // handleOperation uncaught.
    return OperationResult.forSuccess(
        singleMethodRunner.get().runMethod(fetchAdminedPagesMethod, null));
  }
}
