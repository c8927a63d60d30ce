package com.facebook.feed.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayer;
import com.facebook.video.engine.VideoPlayer$SourceType;
import com.facebook.video.engine.VideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The news feed's rows: one a story, newest first, showing its actor, its text and, for a photo
 * story, its photo. Items are the feed's edges.
 */
public class NewsFeedAdapter extends BaseAdapter {
  private final LayoutInflater inflater;
  private final FeedUnitHeightTracker heightTracker = new FeedUnitHeightTracker();
  private final List<FeedEdge> edges = new ArrayList<>();
  private BaseFeedStoryMenuHelper storyMenuHelper;
  private VideoPlayerManager videoPlayerManager;
  private VideoLoggingUtils videoLoggingUtils;
  /** The inline players of the video stories shown, by story id (the manager keeps them weakly). */
  private final Map<String, VideoPlayer> videoPlayers = new HashMap<>();
  private final Map<String, InlineVideoPlayerListener> videoListeners = new HashMap<>();

  public NewsFeedAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
  }

  /** The helper that shows each story's menu (its button shows when the story has options). */
  public void setStoryMenuHelper(BaseFeedStoryMenuHelper storyMenuHelper) {
    this.storyMenuHelper = storyMenuHelper;
    notifyDataSetChanged();
  }

  /** The manager whose inline players play the video stories (tapped to play or pause). */
  public void setVideoPlayerManager(VideoPlayerManager manager, VideoLoggingUtils loggingUtils) {
    this.videoPlayerManager = manager;
    this.videoLoggingUtils = loggingUtils;
    notifyDataSetChanged();
  }

  /** The inline player of the item's video story, if it has one. */
  public VideoPlayer getVideoPlayer(Object item) {
    return item instanceof FeedEdge && ((FeedEdge) item).getFeedUnit() instanceof GraphQLStory
        ? videoPlayers.get(((GraphQLStory) ((FeedEdge) item).getFeedUnit()).id) : null;
  }

  /** Drops the story kept under the cache id (deleted by the viewer). */
  public void removeStory(String cacheId) {
    for (int i = 0; i < edges.size(); i++) {
      if (cacheId != null && cacheId.equals(edges.get(i).getFeedUnit().getCacheId())) {
        edges.remove(i);
        notifyDataSetChanged();
        return;
      }
    }
  }

  /** The stories of a new first page on top, before those already shown that it does not hold. */
  public void addNewerEdges(List<? extends FeedEdge> newer) {
    List<FeedEdge> merged = new ArrayList<>(stories(newer));
    for (FeedEdge edge : edges) {
      if (indexOf(merged, edge) < 0) {
        merged.add(edge);
      }
    }
    edges.clear();
    edges.addAll(merged);
    notifyDataSetChanged();
  }

  /** The stories of the next page, after those shown. */
  public void addOlderEdges(List<? extends FeedEdge> older) {
    for (FeedEdge edge : stories(older)) {
      if (indexOf(edges, edge) < 0) {
        edges.add(edge);
      }
    }
    notifyDataSetChanged();
  }

  private static List<FeedEdge> stories(List<? extends FeedEdge> page) {
    List<FeedEdge> stories = new ArrayList<>();
    for (FeedEdge edge : page) {
      if (edge.getFeedUnit() instanceof GraphQLStory) {
        stories.add(edge);
      }
    }
    return stories;
  }

  private static int indexOf(List<FeedEdge> list, FeedEdge edge) {
    String id = ((GraphQLStory) edge.getFeedUnit()).id;
    for (int i = 0; i < list.size(); i++) {
      if (id != null && id.equals(((GraphQLStory) list.get(i).getFeedUnit()).id)) {
        return i;
      }
    }
    return -1;
  }

  public FeedUnitHeightTracker getFeedUnitHeightTracker() {
    return heightTracker;
  }

  @Override
  public int getCount() {
    return edges.size();
  }

  @Override
  public FeedEdge getItem(int position) {
    return edges.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    if (row == null) {
      row = inflater.inflate(R.layout.feed_story, parent, false);
      row.addOnLayoutChangeListener(
          (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
              heightTracker.setHeight((GraphQLStory) v.getTag(), bottom - top));
      final View storyRow = row;
      row.findViewById(R.id.feed_story_photo).setOnClickListener(v ->
          com.facebook.photos.consumptiongallery.ConsumptionGalleryOpener.openFromFeed(
              v, (GraphQLStory) storyRow.getTag()));
    }
    GraphQLStory story = (GraphQLStory) getItem(position).getFeedUnit();
    row.setTag(story);
    GraphQLActor actor = story.getPrimaryActor();
    ((TextView) row.findViewById(R.id.feed_story_actor)).setText(actor == null ? "" : actor.name);
    ((TextView) row.findViewById(R.id.feed_story_message))
        .setText(story.message == null ? "" : story.message.text);
    row.findViewById(R.id.feed_story_photo)
        .setVisibility(story.isPhotoPost() ? View.VISIBLE : View.GONE);
    bindVideo((ViewGroup) row.findViewById(R.id.feed_story_video), story);
    View menuButton = row.findViewById(R.id.feed_story_menu_button);
    boolean hasMenu = storyMenuHelper != null && storyMenuHelper.isMenuVisible(story, null);
    menuButton.setVisibility(hasMenu ? View.VISIBLE : View.GONE);
    final View storyRow = row;
    menuButton.setOnClickListener(
        hasMenu ? v -> storyMenuHelper.onMenuButtonClicked(v, story, storyRow) : null);
    return row;
  }

  /** A video story's row shows its inline player; a tap plays it, or pauses it while it plays. */
  private void bindVideo(ViewGroup frame, GraphQLStory story) {
    boolean inline = videoPlayerManager != null && story.isVideoPost()
        && story.attachments.get(0).getMedia().playableUrlString != null;
    frame.setVisibility(inline ? View.VISIBLE : View.GONE);
    if (frame.getChildCount() > 1) {
      frame.removeViewAt(0);
    }
    if (!inline) {
      frame.setOnClickListener(null);
      return;
    }
    VideoPlayer player = videoPlayers.get(story.id);
    if (player == null) {
      InlineVideoPlayerListener listener = new InlineVideoPlayerListener();
      player = videoPlayerManager.createPlayer(frame.getContext(), null, 0, listener, null,
          videoLoggingUtils, true);
      player.setSource(story.attachments.get(0).getMedia().id,
          story.attachments.get(0).getMedia().playableUrlString, 0, null,
          VideoPlayer$SourceType.FROM_STREAM, false);
      videoPlayers.put(story.id, player);
      videoListeners.put(story.id, listener);
    }
    View glyph = frame.findViewById(R.id.feed_story_video_play);
    videoListeners.get(story.id).setPlayGlyph(glyph);
    glyph.setVisibility(player.isPlaying() ? View.GONE : View.VISIBLE);
    View playerView = player.getView();
    if (playerView.getParent() != null) {
      ((ViewGroup) playerView.getParent()).removeView(playerView);
    }
    frame.addView(playerView, 0);
    final VideoPlayer tapped = player;
    frame.setOnClickListener(v -> {
      if (tapped.isPlaying()) {
        tapped.pause(EventTriggerType.BY_USER);
      } else {
        tapped.play(EventTriggerType.BY_USER);
      }
    });
  }
}
