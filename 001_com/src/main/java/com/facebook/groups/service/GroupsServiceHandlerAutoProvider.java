/*
 * Builds a GroupsServiceHandler by hand from static lookups. The SingleMethodRunner provider, the
 * ApiMethodRunner and the FetchGroupDetailsMethod are each given this provider as an argument,
 * while the other three method objects come from no-argument getInstance calls. Each get() call
 * constructs a new handler. The arguments follow the constructor's order, with ApprovePostMethod
 * before PinPostMethod.
 */
package com.facebook.groups.service;

import com.facebook.groups.protocol.ApprovePostMethod;
import com.facebook.groups.protocol.CancelGroupJoinRequestMethod;
import com.facebook.groups.protocol.FetchGroupDetailsMethod;
import com.facebook.groups.protocol.PinPostMethod;
import com.facebook.groups.protocol.SendGroupJoinRequestMethod;
import com.facebook.http.protocol.ApiMethodRunner;
import com.facebook.http.protocol.ApiMethodRunnerImpl;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

import javax.inject.Provider;

public  final class GroupsServiceHandlerAutoProvider extends AbstractProvider<GroupsServiceHandler> {
  @Override
  public final GroupsServiceHandler get() {
    return new GroupsServiceHandler((Provider) SingleMethodRunnerImpl.getProvider(this), (ApiMethodRunner) ApiMethodRunnerImpl.getInstance(this), (SendGroupJoinRequestMethod) SendGroupJoinRequestMethod.getInstance(), (CancelGroupJoinRequestMethod) CancelGroupJoinRequestMethod.getInstance(), (FetchGroupDetailsMethod) FetchGroupDetailsMethod.getInstance(this), (ApprovePostMethod) ApprovePostMethod.getInstance(), (PinPostMethod) PinPostMethod.getInstance());
  }
}
