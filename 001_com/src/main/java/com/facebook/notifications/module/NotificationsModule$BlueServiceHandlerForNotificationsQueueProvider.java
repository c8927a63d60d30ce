/*
 * Provides the BlueServiceHandler that serves the notifications queue. get() builds a
 * FilterChainLink in which the GraphQLNotificationsContentProviderHandler, taken from the injector
 * and cast to a filter, sits in front of the NotificationsServiceHandler instance. Requests
 * therefore pass through the content provider handler before they reach the service handler.
 */
package com.facebook.notifications.module;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.FilterChainLink;
import com.facebook.inject.AbstractProvider;
import com.facebook.notifications.protocol.NotificationsServiceHandler;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHandler;

class NotificationsModule$BlueServiceHandlerForNotificationsQueueProvider extends AbstractProvider<BlueServiceHandler> {
    final NotificationsModule module;

    private NotificationsModule$BlueServiceHandlerForNotificationsQueueProvider(NotificationsModule module) {
        this.module = module;
    }

    /**
     * NotificationsModule uses this constructor. The byte argument is ignored, and the call only
     * delegates to the private constructor.
     */
    NotificationsModule$BlueServiceHandlerForNotificationsQueueProvider(NotificationsModule module, byte ignored) {
        this(module);
    }

    /**
     * Each call builds a new chain. NotificationsModule binds this provider as an eager singleton,
     * so in practice the chain is built once per injector.
     */
    @Override
    public final BlueServiceHandler get() {
        return createHandler();
    }

    // The content provider handler filters requests before they reach the notifications service handler.
    private BlueServiceHandler createHandler() {
        return new FilterChainLink((BlueServiceHandler$Filter) GraphQLNotificationsContentProviderHandler.fromInjector(this), getInstance(NotificationsServiceHandler.class));
    }
}
