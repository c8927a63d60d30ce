/*
 * Builds the helper for the injector from the notifications database supplier and the
 * NotificationStoryCache bound under the RegularNotificationCache annotation, not an unannotated
 * cache binding.
 */
package com.facebook.notifications.provider;

import com.facebook.inject.AbstractProvider;
import com.facebook.notifications.annotations.RegularNotificationCache;
import com.facebook.notifications.cache.NotificationStoryCache;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;

public final class GraphQLNotificationsContentProviderHelperAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new GraphQLNotificationsContentProviderHelper(
        (GraphQLNotificationsDatabaseSupplier) getInstance(GraphQLNotificationsDatabaseSupplier.class),
        (NotificationStoryCache) getAnnotatedInstance(NotificationStoryCache.class,
            RegularNotificationCache.class));
  }
}
