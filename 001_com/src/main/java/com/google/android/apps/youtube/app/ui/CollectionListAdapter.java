/*
 * Lists collections of videos, each row holding a title and that collection's videos; the subclass
 * binds the title, handles a title tap and fetches the videos. The videos map keeps each item's
 * fetch state: no key means not fetched, and a list means fetched or being fetched. getView starts
 * the fetch the first time a row is drawn. The answer stores the videos and redraws the list so
 * that getView can add them. setItems empties the map, so new items are fetched again.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of collections of videos (an artist's, ...): each row shows the collection's title and
 * its videos, fetched the first time the row is shown. A tap on the title opens the collection, a
 * tap on a video plays it, and a video's menu button opens the item menu.
 */
public abstract class CollectionListAdapter extends BaseAdapter {
  protected final Context context;
  protected final AppSettings navigator;
  private final ActionMenuDialog actionMenu;
  /**
   * Raw lists of whatever the subclass binds; the items are also the keys of videos, so they are
   * matched by their equals and hashCode.
   */
  private final List items = new ArrayList();
  private final Map<Object, List> videos = new HashMap<Object, List>();

  protected CollectionListAdapter(Context context, AppSettings navigator, UriPingClient pingClient,
      ActionMenuDialog actionMenu, Entry dialogCreator) {
    this.context = Preconditions.checkNotNull(context);
    this.navigator = Preconditions.checkNotNull(navigator);
    this.actionMenu = actionMenu;
  }

  /** Shows the title of the collection. */
  protected abstract void bindView(CollectionItemViewHolder holder, Object item);

  /** The collection's title was tapped. */
  protected abstract void onItemClick(Object item);

  /** Fetches the collection's videos: the callback gets a page of them. */
  protected abstract void fetchArtistVideos(Object item, Callback callback);

  public void setItems(List newItems) {
    items.clear();
    items.addAll(newItems);
    // Clearing the fetched videos along with the items makes every row fetch again when next
    // shown.
    videos.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so it changes when items are replaced.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final Object item = items.get(position);
    // A new row is inflated on every call, so the videos box starts empty and the stored videos
    // are added to it each time.
    View view = LayoutInflater.from(context).inflate(R.layout.collection_item, parent, false);
    CollectionItemViewHolder holder = new CollectionItemViewHolder(view);
    bindView(holder, item);
    holder.title.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onItemClick(item);
      }
    });
    List shown = videos.get(item);
    if (shown == null) {
      // The empty list marks the fetch as started, so rows drawn again before the answer do not
      // fetch twice; they show no videos until it comes.
      videos.put(item, new ArrayList());
      fetch(item);
    } else {
      for (Object video : shown) {
        holder.videos.addView(videoView((Video) video, holder.videos));
      }
    }
    return view;
  }

  private void fetch(final Object item) {
    Callback callback = new Callback() {
      @Override
      public void onResponse(Object request, Object response) {
        List found = new ArrayList();
        for (Object video : ((Page) response).entries) {
          // Null entries of the page are left out.
          if (video != null) {
            found.add(video);
          }
        }
        videos.put(item, found);
        // Redraws the list so getView runs again and now adds the videos.
        notifyDataSetChanged();
      }

      @Override
      public void onError(Object request, Exception exception) {
        // Removing the mark lets the next getView of this row try the fetch again.
        videos.remove(item);
      }
    };
    fetchArtistVideos(item, context instanceof Activity
        ? ImageLoaders.wrap((Activity) context, callback) : callback);
  }

  private View videoView(final Video video, ViewGroup parent) {
    View view = LayoutInflater.from(context).inflate(R.layout.collection_video, parent, false);
    ((TextView) view.findViewById(R.id.collection_video_title)).setText(video.title);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A tap plays the video with no watch feature.
        navigator.watchVideo(video.id, false, WatchFeature.NO_FEATURE);
      }
    });
    MenuBuilders.bindToView(actionMenu, view.findViewById(R.id.collection_video_menu), video);
    return view;
  }
}
