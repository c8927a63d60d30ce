/*
 * Shows the title of each story in the notification story cache and rebuilds the whole list
 * whenever the cache reports a change. The view injects itself from its constructor. inject then
 * takes the cache from the helper, installs an empty ArrayAdapter, registers the change listener
 * and renders once.
 */
package com.facebook.notifications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.inject.FbInjector;
import com.facebook.notifications.cache.BaseListenableCache$OnChangeListener;
import com.facebook.notifications.cache.NotificationStoryCache;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The notifications list: the title of each cached notification story, newest first, kept up to
 * date as the cache changes.
 */
public class NotificationsListView extends ListView {
  private NotificationStoryCache storyCache;
  private ArrayAdapter<String> adapter;

  public NotificationsListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    FbInjector.getInjector(context).injectComponent(this);
  }

  public void inject(GraphQLNotificationsContentProviderHelper helper) {
    storyCache = helper.getStoryCache();
    adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1,
        new ArrayList<String>());
    setAdapter(adapter);
    // Each change rebuilds every title instead of applying only the changed values.
    storyCache.addListener(new BaseListenableCache$OnChangeListener() {
      @Override
      public void onChanged(Collection values) {
        showStories();
      }
    });
    // The first render shows the stories that were cached before the listener was added.
    showStories();
  }

  private void showStories() {
    List<String> titles = new ArrayList<String>();
    for (GraphQLNotificationStoriesEdge edge : storyCache.getSortedValues()) {
      // A story without a title shows as an empty row, so the rows still follow the cache's sorted
      // order one for one.
      titles.add(edge.node.title == null ? "" : edge.node.title.text);
    }
    // clear and addAll each notify the adapter's observers.
    adapter.clear();
    adapter.addAll(titles);
  }
}
