/*
 * Supplies a new TimelineStoriesAdapter.ViewTypeMapper on every get(); TimelineModule binds it
 * context-scoped, so that scope decides how often get() runs.
 */
package com.facebook.timeline;

import com.facebook.inject.AbstractProvider;

class TimelineModule$TimelineAdapterViewTypeMapperProvider extends AbstractProvider<TimelineStoriesAdapter.ViewTypeMapper> {
   private static TimelineStoriesAdapter.ViewTypeMapper create() {
      return new TimelineStoriesAdapter.ViewTypeMapper();
   }

   @Override
   public final TimelineStoriesAdapter.ViewTypeMapper get() {
      return create();
   }
}
