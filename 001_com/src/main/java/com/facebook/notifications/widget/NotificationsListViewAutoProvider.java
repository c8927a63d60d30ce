/*
 * Injects a NotificationsListView with the helper from the injector; the view reaches this from
 * its constructor through FbInjector.
 */
package com.facebook.notifications.widget;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;

public final class NotificationsListViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object instance) {
    ((NotificationsListView) instance).inject((GraphQLNotificationsContentProviderHelper)
        getInstance(GraphQLNotificationsContentProviderHelper.class));
  }
}
