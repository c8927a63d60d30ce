/*
 * Wires the messages queue into the injector in two phases. configure() declares the modules it
 * depends on and binds the handler. onInjectorCreated() then maps each messaging operation type to
 * the MessagesQueue annotation in the service registry. The mapping has to wait for the injector
 * because the registry itself is fetched from it.
 */
package com.facebook.orca.server.module;

import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.OperationType;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.orca.cache.ThreadsCacheModule;
import com.facebook.orca.database.ThreadsDbModule;
import com.facebook.orca.server.MessagesQueue;
import com.facebook.orca.server.MessagesServiceHandler;
import com.facebook.orca.server.MessagesServiceHandlerAutoProvider;
import com.facebook.orca.server.OperationTypes;

/** The messages queue: its handler, and the operation types it runs. */
public class MessagesServiceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(BlueServiceModule.class);
    require(ThreadsCacheModule.class);
    require(ThreadsDbModule.class);
    // The concrete handler is bound to the auto provider, and the MessagesQueue-annotated
    // BlueServiceHandler key links to the concrete type. A lookup through the queue key therefore
    // resolves through the same provider.
    bind(MessagesServiceHandler.class).toProvider(new MessagesServiceHandlerAutoProvider());
    bind(BlueServiceHandler.class).annotatedWith(MessagesQueue.class)
        .to(MessagesServiceHandler.class);
  }

  @Override
  public void onInjectorCreated(FbInjector injector) {
    BlueServiceRegistry registry = BlueServiceRegistry.getInstance(injector);
    for (OperationType type : new OperationType[] {OperationTypes.FETCH_THREAD_LIST,
        OperationTypes.FETCH_THREAD, OperationTypes.SEND_MESSAGE, OperationTypes.MARK_THREAD_READ,
        OperationTypes.ARCHIVE_THREAD, OperationTypes.MARK_THREAD_SPAM, OperationTypes.SAVE_DRAFT,
        OperationTypes.SEND_DELIVERED_RECEIPT, OperationTypes.SEND_READ_RECEIPT}) {
      // Adding a constant to OperationTypes does not route it to this queue; it must also be
      // listed in the array above, or the registry has no mapping for it.
      registry.register(type, MessagesQueue.class);
    }
  }
}
