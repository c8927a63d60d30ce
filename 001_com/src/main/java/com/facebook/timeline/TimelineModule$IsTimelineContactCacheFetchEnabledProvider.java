/*
 * Reads the stored contact-cache-fetch preference for timeline as a Boolean, defaulting to true
 * when no value is stored. get() reads through this provider's own injector, and getFromInjector
 * through one the caller passes in.
 */
package com.facebook.timeline;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.timeline.prefs.TimelinePreferencesKeys;

public class TimelineModule$IsTimelineContactCacheFetchEnabledProvider extends AbstractProvider<Boolean> {
   private static Boolean readFetchEnabled(InjectorLike injector) {
      return injector.getInstance(FbSharedPreferences.class).getBoolean(TimelinePreferencesKeys.CONTACT_CACHE_FETCH_ENABLED, true);
   }

   private TimelineModule$IsTimelineContactCacheFetchEnabledProvider() {}

   @Override
   public final Boolean get() {
      return create();
   }

   private Boolean create() {
      return ((FbSharedPreferences) getInstance(FbSharedPreferences.class)).getBoolean(TimelinePreferencesKeys.CONTACT_CACHE_FETCH_ENABLED, true);
   }

   /**
    * Static path for callers that hold only an injector; it uses the same key and the same true
    * default as get().
    */
   public static Boolean getFromInjector(InjectorLike injector) {
      return readFetchEnabled(injector);
   }
}
