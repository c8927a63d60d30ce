/*
 * Injects a NotificationsContentProvider with the helper from the injector; the provider's first
 * query reaches this through FbInjector.
 */
package com.facebook.notifications.provider;

import com.facebook.inject.AbstractComponentProvider;

public final class NotificationsContentProviderAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object instance) {
    ((NotificationsContentProvider) instance).inject((GraphQLNotificationsContentProviderHelper)
        getInstance(GraphQLNotificationsContentProviderHelper.class));
  }
}
