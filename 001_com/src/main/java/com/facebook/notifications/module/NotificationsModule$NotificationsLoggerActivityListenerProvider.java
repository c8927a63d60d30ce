/*
 * Exposes the activity listener held by the injected NotificationsLogger as a binding of its own.
 * get() looks up the logger from the injector and returns whatever its getActivityListener()
 * gives.
 */
package com.facebook.notifications.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.notifications.logging.NotificationsLogger;
import com.facebook.notifications.logging.NotificationsLogger$NotificationsActivityListener;

class NotificationsModule$NotificationsLoggerActivityListenerProvider extends AbstractProvider {
    final NotificationsModule module;

    private NotificationsModule$NotificationsLoggerActivityListenerProvider(NotificationsModule module) {
        this.module = module;
    }

    NotificationsModule$NotificationsLoggerActivityListenerProvider(NotificationsModule module, byte ignored) {
        this(module);
    }

    /**
     * The provider is raw, so the return type here is Object. NotificationsModule binds it as a
     * singleton, so the listener is looked up once.
     */
    @Override
    public final Object get() {
        return createActivityListener();
    }

    private NotificationsLogger$NotificationsActivityListener createActivityListener() {
        return ((NotificationsLogger) NotificationsLogger.fromInjector(this)).getActivityListener();
    }
}
