/*
 * Loads one page of a home activity feed and turns each activity into an ActivityItem joined with
 * its video and channel responses. loadPage asks for up to pageSize activities and drops those
 * rejected by OfflineabilityFilter or by a TitleUniqueFilter bound to this instance. It then
 * starts the video and channel lookups together and reads both results. Activities with no
 * matching video response are left out, while a missing channel response reaches ActivityItem as
 * null. The page token is forwarded only when it is non-empty.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.apps.youtube.app.adapter.feed.ActivityItem;
import com.google.android.apps.youtube.app.adapter.feed.ActivityItems;
import com.google.android.apps.youtube.app.uilib.PagedListController;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.core.ui.PagedView;
import com.google.android.apps.youtube.datalib.v3.ActivitiesRequest;
import com.google.android.apps.youtube.datalib.v3.DataApi;
import com.google.android.apps.youtube.datalib.v3.Page2;
import com.google.android.apps.youtube.datalib.v3.RequestException;
import com.google.android.apps.youtube.datalib.v3.ResultFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PagedFeedAdapter extends PagedListController {
  /**
   * One shared instance for all adapters; the per-instance itemFilter runs after it.
   */
  private static final Predicate ITEM_FILTER = new OfflineabilityFilter();

  private final String channelId;
  private final DataApi dataApi;
  private final int pageSize;
  private final Predicate itemFilter;

  public PagedFeedAdapter(Activity activity, PagedView view,
      ListAdapter2 adapter, ConfigProvider config, DataApi dataApi,
      int pageSize, String channelId) {
    super(activity, view, adapter, config);
    this.dataApi = Preconditions.checkNotNull(dataApi);
    // Rejects a page size of zero or less at construction.
    Preconditions.checkArgument(pageSize > 0);
    this.pageSize = pageSize;
    this.channelId = channelId;
    this.itemFilter = new TitleUniqueFilter(this);
  }

  @Override
  protected final Page2 loadPage(String nextPageToken) throws RequestException {
    ActivitiesRequest request = dataApi.activities().homeFeed()
        .maxResults(pageSize).regionCode(channelId);
    if (!TextUtils.isEmpty(nextPageToken)) {
      request.pageToken(nextPageToken);
    }
    Page2 activities = (Page2) request.fetch();
    activities = activities.filter(ITEM_FILTER).filter(itemFilter);
    // An empty filtered page returns at once with no entries and skips both lookups.
    if (activities.size() == 0) {
      return activities.withEntries(new ArrayList());
    }

    List<String> titles = new ArrayList<String>();
    List<String> userIds = new ArrayList<String>();
    // The titles list collects each activity's video id, and every value from a().d() goes into
    // the channel lookup except one fixed id.
    for (com.google.a.b.c activity : (Iterable<com.google.a.b.c>) activities) {
      titles.add(ActivityItems.getVideoId(activity));
      String userId = activity.a().d();
      if (!userId.equals("UCR2A9ZNliJfgC66IvIpe-Zw")) {
        userIds.add(userId);
      }
    }

    // Both requests start before either result is read, so the two lookups can overlap; the
    // channel request is capped at the page's activity count.
    ResultFuture videosFuture =
        dataApi.videos()
            .byIds(toStringArray(titles)).executeAsync();
    ResultFuture usersFuture =
        dataApi.channels()
            .byIds(toStringArray(userIds)).maxResults(activities.size()).executeAsync();

    // Video responses are keyed by h(), and later each activity's video id is looked up in this
    // map; a duplicate key keeps the last response seen.
    Map responseMap = new HashMap();
    Page2 responses = (Page2) videosFuture.get();
    for (com.google.a.b.au response : (Iterable<com.google.a.b.au>) responses) {
      responseMap.put(response.h(), response);
    }

    Map userResponseMap = new HashMap();
    Page2 userResponses = (Page2) usersFuture.get();
    for (com.google.a.b.r response : (Iterable<com.google.a.b.r>) userResponses) {
      userResponseMap.put(response.b(), response);
    }

    List items = new ArrayList();
    // Keeps the filtered activity order and drops any activity whose video id has no response.
    for (com.google.a.b.c activity : (Iterable<com.google.a.b.c>) activities) {
      com.google.a.b.au response =
          (com.google.a.b.au) responseMap.get(ActivityItems.getVideoId(activity));
      if (response != null) {
        items.add(new ActivityItem(activity,
            (com.google.a.b.r) userResponseMap.get(activity.a().d()), response));
      }
    }

    return activities.withEntries(items);
  }

  /**
   * The array is sized exactly to the list, so toArray fills and returns that same array.
   */
  private static String[] toStringArray(List<String> list) {
    String[] array = new String[list.size()];
    return list.toArray(array);
  }

}
