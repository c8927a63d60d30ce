/*
 * Keeps the shown edges in one list. getView binds that list into reused rows, and the add,
 * replace and remove methods change it before calling notifyDataSetChanged. Only story edges are
 * kept, and a story id appears at most once (stories with null ids are not deduplicated). Each
 * row's tag holds the story it shows now, so listeners set once when the row is inflated act on
 * its current story. Inline players and their listeners live in two maps keyed by story id; each
 * is created on first bind, and the shown code releases players only in removeStory.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView;
import com.facebook.feed.ui.attachments.angora.controllers.AngoraShareAttachmentController;
import com.facebook.feed.ui.footer.StoryFooterSection;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.intent.external.ExternalIntentHandler;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ufiservices.util.LinkifyUtil;
import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayer;
import com.facebook.video.engine.VideoPlayer$SourceType;
import com.facebook.video.engine.VideoPlayerManager;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.UrlImage$ProgressBarMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The news feed's rows: one a story, newest first, showing its actor, its info line (its time,
 * app and place), its text with its links, its photo (fetched, the placeholder until then) or its
 * link attachment, and its footer. Items are the feed's edges.
 */
public class NewsFeedAdapter extends BaseAdapter {
  private final LayoutInflater inflater;
  /**
   * Filled by each row's layout listener, keyed by the story in the row's tag.
   */
  private final FeedUnitHeightTracker heightTracker = new FeedUnitHeightTracker();
  private final List<FeedEdge> edges = new ArrayList<>();
  /**
   * Null until set; until then no row shows a menu button.
   */
  private BaseFeedStoryMenuHelper storyMenuHelper;
  /**
   * Null until set; until then no row shows an inline player.
   */
  private VideoPlayerManager videoPlayerManager;
  private VideoLoggingUtils videoLoggingUtils;
  /** The inline players of the video stories shown, by story id (the manager keeps them weakly). */
  private final Map<String, VideoPlayer> videoPlayers = new HashMap<>();
  /**
   * Kept beside the players so a reused row's glyph can be handed to the listener of the story
   * that row now shows.
   */
  private final Map<String, InlineVideoPlayerListener> videoListeners = new HashMap<>();
  private final LinkifyUtil linkifyUtil;
  private final AngoraShareAttachmentController shareAttachmentController;
  private final IFeedUnitRenderer feedUnitRenderer;
  private final FbUriIntentHandler uriIntentHandler;
  private final ExternalIntentHandler externalIntentHandler;
  /**
   * One render context shared by the footers of all rows.
   */
  private final StoryRenderContext renderContext = new StoryRenderContext();

  public NewsFeedAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    // Made for the application's context (the screen holds no context-scoped values).
    FbInjector injector = FbInjector.get(context).getApplicationInjector();
    linkifyUtil = LinkifyUtil.getLinkifyUtilInstance(injector);
    shareAttachmentController = injector.getInstance(AngoraShareAttachmentController.class);
    feedUnitRenderer = injector.getInstance(IFeedUnitRenderer.class);
    uriIntentHandler = FbUriIntentHandler.getInstance(injector);
    externalIntentHandler = injector.getInstance(ExternalIntentHandler.class);
  }

  /** The helper that shows each story's menu (its button shows when the story has options). */
  public void setStoryMenuHelper(BaseFeedStoryMenuHelper storyMenuHelper) {
    this.storyMenuHelper = storyMenuHelper;
    // Rebinds the rows so the menu buttons show or hide at once.
    notifyDataSetChanged();
  }

  /** The manager whose inline players play the video stories (tapped to play or pause). */
  public void setVideoPlayerManager(VideoPlayerManager manager, VideoLoggingUtils loggingUtils) {
    this.videoPlayerManager = manager;
    this.videoLoggingUtils = loggingUtils;
    // Rebinds the rows so video stories gain their players at once.
    notifyDataSetChanged();
  }

  /** The inline player of the item's video story, if it has one. */
  public VideoPlayer getVideoPlayer(Object item) {
    // Any item that is not a story edge, or a story never bound with a player, gives null.
    return item instanceof FeedEdge && ((FeedEdge) item).getFeedUnit() instanceof GraphQLStory
        ? videoPlayers.get(((GraphQLStory) ((FeedEdge) item).getFeedUnit()).id) : null;
  }

  /** Drops the story kept under the cache id (deleted by the viewer), releasing its player. */
  public void removeStory(String cacheId) {
    for (int i = 0; i < edges.size(); i++) {
      // Matched by cache id; a null id matches nothing, and only the first match is removed.
      if (cacheId != null && cacheId.equals(edges.get(i).getFeedUnit().getCacheId())) {
        // The list holds only stories, because stories() filters every page, so this cast holds.
        String id = ((GraphQLStory) edges.remove(i).getFeedUnit()).id;
        videoListeners.remove(id);
        if (videoPlayers.containsKey(id)) {
          // The player is released as it leaves the map.
          videoPlayers.remove(id).release();
        }
        notifyDataSetChanged();
        return;
      }
    }
  }

  /** Shows the unit instead of the story kept under its cache id (changed in place, e.g. liked). */
  public void replaceStory(FeedUnit unit) {
    for (int i = 0; i < edges.size(); i++) {
      FeedEdge edge = edges.get(i);
      // The new edge keeps the old edge's deduplication key, sort key and cursor, so only the unit
      // changes and the row keeps its position; the old edge is cast to FeedUnitEdge to read its
      // key.
      if (unit.getCacheId() != null && unit.getCacheId().equals(edge.getFeedUnit().getCacheId())) {
        edges.set(i, new FeedUnitEdge(unit, ((FeedUnitEdge) edge).getDeduplicationKey(), edge.getSortKey(),
            edge.getCursor()));
        notifyDataSetChanged();
        return;
      }
    }
  }

  /** The stories of a new first page on top, before those already shown that it does not hold. */
  public void addNewerEdges(List<? extends FeedEdge> newer) {
    // Example: shown [A,B,C] and newer [D,A] give [D,A,B,C]; the newer page's copy of A wins, and
    // the newer page's order comes first.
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
    // Example: shown [A,B] and older [B,C] give [A,B,C]; each edge is checked against the growing
    // list, so duplicates within the page are dropped too.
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
      // Edges whose unit is not a story are dropped here, which lets the other methods cast units
      // to GraphQLStory.
      if (edge.getFeedUnit() instanceof GraphQLStory) {
        stories.add(edge);
      }
    }
    return stories;
  }

  private static int indexOf(List<FeedEdge> list, FeedEdge edge) {
    // Compared by story id, not by edge; a story with no id is never found, so it is always added.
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
    // The position serves as the id, so after addNewerEdges the same id names a different story.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    // Listeners are set only on a new row; they read the story from the row's tag when they fire,
    // so a recycled row acts for its current story.
    if (row == null) {
      row = inflater.inflate(R.layout.feed_story, parent, false);
      row.addOnLayoutChangeListener(
          (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
              heightTracker.setHeight((GraphQLStory) v.getTag(), bottom - top));
      final View storyRow = row;
      UrlImage photo = (UrlImage) row.findViewById(R.id.feed_story_photo);
      photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Shows a placeholder with an indeterminate progress bar until the photo arrives.
      photo.setProgressBarMode(UrlImage$ProgressBarMode.PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER);
      photo.setOnClickListener(v ->
          com.facebook.photos.consumptiongallery.ConsumptionGalleryOpener.openFromFeed(
              v, (GraphQLStory) storyRow.getTag()));
      ((TextView) row.findViewById(R.id.feed_story_message))
          .setMovementMethod(LinkMovementMethod.getInstance());
      ((TextView) row.findViewById(R.id.feed_story_info))
          .setMovementMethod(LinkMovementMethod.getInstance());
      row.findViewById(R.id.feed_story_attachment).setOnClickListener(v ->
          openLink(v.getContext(), ((GraphQLStory) storyRow.getTag()).attachments.get(0).urlString));
    }
    GraphQLStory story = (GraphQLStory) getItem(position).getFeedUnit();
    // Set before any binding, so the listeners and the height tracker see this story.
    row.setTag(story);
    GraphQLActor actor = story.getPrimaryActor();
    ((TextView) row.findViewById(R.id.feed_story_actor)).setText(actor == null ? "" : actor.name);
    // Builds the message and info spannables that the next lines read.
    linkifyUtil.linkifyStory(story);
    ((TextView) row.findViewById(R.id.feed_story_message)).setText(
        story.getMessageSpannable() == null ? "" : story.getMessageSpannable());
    ((TextView) row.findViewById(R.id.feed_story_info)).setText(
        story.getInfoSpannable() == null ? "" : story.getInfoSpannable());
    UrlImage photo = (UrlImage) row.findViewById(R.id.feed_story_photo);
    photo.setVisibility(story.isPhotoPost() ? View.VISIBLE : View.GONE);
    // A photo post whose first attachment has no media image still shows the view, with null image
    // params.
    Uri photoUri = story.isPhotoPost() && story.attachments.get(0).getMediaImage() != null
        ? story.attachments.get(0).getMediaImage().getUri() : null;
    photo.setImageParams(photoUri == null ? null : FetchImageParams.newBuilder(photoUri).build());
    bindVideo((ViewGroup) row.findViewById(R.id.feed_story_video), story);
    bindLinkAttachment((AngoraGenericAttachmentView) row.findViewById(R.id.feed_story_attachment),
        story);
    ((StoryFooterSection) row.findViewById(R.id.feed_story_footer))
        .bindStory(story, FeedUnitViewStyle.NEWS_FEED_STORY, renderContext);
    View menuButton = row.findViewById(R.id.feed_story_menu_button);
    // Passes no unit view, so the options decide from the story alone.
    boolean hasMenu = storyMenuHelper != null && storyMenuHelper.isMenuVisible(story, null);
    menuButton.setVisibility(hasMenu ? View.VISIBLE : View.GONE);
    final View storyRow = row;
    menuButton.setOnClickListener(
        hasMenu ? v -> storyMenuHelper.onMenuButtonClicked(v, story, storyRow) : null);
    return row;
  }

  /** A story that links elsewhere (no photo or video) shows its link through the share controller. */
  private void bindLinkAttachment(AngoraGenericAttachmentView view, GraphQLStory story) {
    // Uses only the first attachment, and only for stories that are neither photo nor video posts.
    GraphQLStoryAttachment link = story.attachments == null || story.attachments.isEmpty()
        || story.isPhotoPost() || story.isVideoPost() ? null : story.attachments.get(0);
    boolean shown = link != null && link.urlString != null;
    view.setVisibility(shown ? View.VISIBLE : View.GONE);
    if (shown) {
      shareAttachmentController.bindAttachment(link, view.getBodyContainer(), feedUnitRenderer);
    }
  }

  /** A link the app maps opens its screen; any other opens outside the app. */
  private void openLink(Context context, String url) {
    // A false result from handleUri means the app has no screen for the link.
    if (!uriIntentHandler.handleUri(context, url)) {
      externalIntentHandler.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), context);
    }
  }

  /** A video story's row shows its inline player; a tap plays it, or pauses it while it plays. */
  private void bindVideo(ViewGroup frame, GraphQLStory story) {
    // Needs a manager, a video post and a playable url on the first attachment's media.
    boolean inline = videoPlayerManager != null && story.isVideoPost()
        && story.attachments.get(0).getMedia().playableUrlString != null;
    frame.setVisibility(inline ? View.VISIBLE : View.GONE);
    // An earlier player view sits at index 0 in front of the frame's own children, so with more
    // than one child the first is removed before rebinding.
    if (frame.getChildCount() > 1) {
      frame.removeViewAt(0);
    }
    if (!inline) {
      frame.setOnClickListener(null);
      return;
    }
    VideoPlayer player = videoPlayers.get(story.id);
    // First bind for this story: its player and listener are made once and kept by story id, so
    // scrolling back reuses them.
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
    // The row may be a reused one, so the listener is pointed at this row's glyph on each bind.
    videoListeners.get(story.id).setPlayGlyph(glyph);
    // Sets the glyph from the player's current state right away; the listener only changes it on
    // later events.
    glyph.setVisibility(player.isPlaying() ? View.GONE : View.VISIBLE);
    View playerView = player.getView();
    // A player view still inside another row's frame is detached first, because a view can have
    // only one parent.
    if (playerView.getParent() != null) {
      ((ViewGroup) playerView.getParent()).removeView(playerView);
    }
    frame.addView(playerView, 0);
    // Captured so the tap toggles this story's player, even though the frame's listener is
    // replaced on the next bind.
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
