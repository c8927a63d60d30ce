/*
 * Hands the handler SingleMethodRunnerImpl's provider, obtained via this provider, so no runner is
 * fetched until an operation runs.
 */
package com.facebook.people.service;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

/** Builds a PeopleServiceHandler. */
public class PeopleServiceHandlerAutoProvider extends AbstractProvider<PeopleServiceHandler> {
  @Override
  public PeopleServiceHandler get() {
    return new PeopleServiceHandler(SingleMethodRunnerImpl.getProvider(this));
  }
}
