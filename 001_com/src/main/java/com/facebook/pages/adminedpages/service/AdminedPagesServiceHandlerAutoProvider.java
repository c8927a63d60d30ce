/*
 * Builds each AdminedPagesServiceHandler by hand. Every get wires a new FetchAdminedPagesMethod
 * over FqlApiRequestHelper.getInstance() and a SingleMethodRunnerImpl provider obtained through
 * this provider.
 */
package com.facebook.pages.adminedpages.service;

import com.facebook.fql.FqlApiRequestHelper;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

public final class AdminedPagesServiceHandlerAutoProvider
    extends AbstractProvider<AdminedPagesServiceHandler> {
  @Override
  public AdminedPagesServiceHandler get() {
    return new AdminedPagesServiceHandler(SingleMethodRunnerImpl.getProvider(this),
        new FetchAdminedPagesMethod(FqlApiRequestHelper.getInstance()));
  }
}
