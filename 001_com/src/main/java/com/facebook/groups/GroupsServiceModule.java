/*
 * Wires group operations into the service framework in two steps: configure pulls in the service,
 * HTTP and GraphQL modules and binds the GroupsQueue handler, then init maps five operation types
 * to that queue.
 */
package com.facebook.groups;

import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.OperationType;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.groups.service.GroupsQueue;
import com.facebook.groups.service.GroupsServiceHandler;
import com.facebook.groups.service.GroupsServiceHandlerAutoProvider;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;

/** The group operations (join, cancel a join, details, pin and approve posts) and their queue. */
public class GroupsServiceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(BlueServiceModule.class);
    require(FbHttpModule.class);
    require(GraphQLProtocolModule.class);
    // Any injection of BlueServiceHandler annotated with GroupsQueue gets its handler from
    // GroupsServiceHandlerAutoProvider; the annotation keeps it apart from other queues' handlers.
    bind(BlueServiceHandler.class).annotatedWith(GroupsQueue.class)
        .toProvider(new GroupsServiceHandlerAutoProvider());
  }

  @Override
  public void init(FbInjector injector) {
    super.init(injector);
    BlueServiceRegistry registry = BlueServiceRegistry.getInstance(injector);
    // Registering each type against GroupsQueue.class lets an operation of, say, approvePostType
    // reach the handler bound above; a type left out of this array gets no queue here.
    for (OperationType type : new OperationType[] {
        GroupsServiceHandler.joinSendRequestType, GroupsServiceHandler.joinCancelRequestType,
        GroupsServiceHandler.fetchGroupIconType, GroupsServiceHandler.pinPostType,
        GroupsServiceHandler.approvePostType}) {
      registry.register(type, GroupsQueue.class);
    }
  }
}
