/*
 * Binds the megaphone service handler under the MegaphoneQueue annotation. On init it registers
 * the fetch and log operation types with that queue, so both reach one MegaphoneServiceHandler.
 * configure requires the service, HTTP and GraphQL protocol modules that the handler's parts come
 * from.
 */
package com.facebook.megaphone.module;

import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.FbInjector;
import com.facebook.megaphone.api.FetchMegaphoneMethod;
import com.facebook.megaphone.api.LogMegaphoneMethod;
import com.facebook.megaphone.api.MegaphoneQueue;
import com.facebook.megaphone.api.MegaphoneServiceHandler;

/** The megaphone operations (fetch, log) and their queue (the news feed module requires it too). */
public class MegaphoneModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(BlueServiceModule.class);
    require(FbHttpModule.class);
    require(GraphQLProtocolModule.class);
    // The provider builds a new handler on each get. It passes itself as the injector for the
    // method runner's provider and for the fetch method; the log method is built directly with no
    // injection.
    bind(BlueServiceHandler.class).annotatedWith(MegaphoneQueue.class)
        .toProvider(new AbstractProvider<BlueServiceHandler>() {
          @Override
          public BlueServiceHandler get() {
            return new MegaphoneServiceHandler(SingleMethodRunnerImpl.getProvider(this),
                FetchMegaphoneMethod.getInstance(this), new LogMegaphoneMethod());
          }
        });
  }

  @Override
  public void init(FbInjector injector) {
    // Runs the base init first, then looks up the registry from the same injector to register both
    // operation types.
    super.init(injector);
    BlueServiceRegistry registry = BlueServiceRegistry.getInstance(injector);
    registry.register(MegaphoneServiceHandler.FETCH_MEGAPHONE, MegaphoneQueue.class);
    registry.register(MegaphoneServiceHandler.LOG_MEGAPHONE, MegaphoneQueue.class);
  }
}
