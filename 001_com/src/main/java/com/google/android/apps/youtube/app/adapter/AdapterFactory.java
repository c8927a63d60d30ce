/*
 * Assembles list adapters by pairing a row layout resource with a renderer factory, usually a
 * ChainBuilder to which several factories are added in a fixed order. Three adapters (large
 * thumbnail, feed and mixed) start from the same private large-thumbnail chain. The feed and mixed
 * adapters nest that chain inside an EventRendererFactory instead of using it directly. Every
 * chain is a new ChainBuilder, so adding to one never alters another adapter's chain. Menu dialogs
 * are wrapped in ListenerDecorator; only the network and playlist adapters skip that step when the
 * dialog is null.
 */
package com.google.android.apps.youtube.app.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.adapter.ThumbnailRendererFactory.ThumbnailSize;
import com.google.android.apps.youtube.app.prefetch.PrefetchCache;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.SubscribeListener;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.youtube.R;

/**
 * Static factory methods for the list adapters and their renderer chains.
 */
@Deprecated
public final class AdapterFactory {

  /**
   * Large-thumbnail video rows from the video_item layout: the list, large-thumbnail and
   * view-holder chain with the menu listener appended last.
   */
  public static ListAdapterBase createLargeThumbnailAdapter(Context context,
      UriPingClient serverClient, ActionMenuDialog videoItemMenuDialog) {
    ChainBuilder factories = createThumbnailChain(context, serverClient);
    factories.add(new ListenerDecorator(videoItemMenuDialog));

    return new ListAdapterBase(context, R.layout.video_item, factories);
  }

  /**
   * Rows for live events: the list context factory and a ThumbnailLoader form the inner chain,
   * which LiveEventAdapter wraps so the chain only ever sees the events' videos.
   */
  public static ListAdapterBase createNetworkAdapter(Context context,
      GDataClient gDataClient, UriPingClient serverClient, NetworkStatus connectionStatus,
      ActionMenuDialog videoItemMenuDialog) {
    ContextRendererFactory contextElementDecorator =
        ContextRendererFactory.createListFactory(context);
    // ThumbnailLoader receives gDataClient for its owner-thumbnail fallback; the plain thumbnail
    // factories used elsewhere here are not given one.
    ThumbnailLoader thumbnailLoader = ThumbnailLoader.create(context,
        serverClient, connectionStatus, gDataClient);

    ChainBuilder cb = new ChainBuilder();
    cb.add(contextElementDecorator);
    cb.add(thumbnailLoader);
    // A null dialog leaves the chain without a listener decorator instead of wrapping null.
    if (videoItemMenuDialog != null) {
      cb.add(new ListenerDecorator(videoItemMenuDialog));
    }
    // LiveEventAdapter.setItems hands the chain each LiveEvent's video, and its renderer binds
    // item.video through a renderer made by this chain.
    LiveEventAdapter eventUpdater = new LiveEventAdapter(context, cb);

    return new ListAdapterBase(context, R.layout.video_item, eventUpdater);
  }

  // Creates the adapter for a list of channels.
  public static ListAdapterBase createChannelSubscriptionAdapter(Context context, 
      GDataClient mainGDataClient, UriPingClient serverClient) {

    // A single ChannelRendererFactory renders each channel_item row; no chain or menu listener is
    // involved.
    return new ListAdapterBase(
        context, 
        R.layout.channel_item,
        new ChannelRendererFactory(context, mainGDataClient, serverClient));
                                   
  }

  /**
   * Transfer rows combine two sides, joined by HybridRendererFactory: a grid, large-thumbnail
   * chain with its own menu listener on the left, and a TransferViewFactory with the right menu
   * dialog.
   */
  public static TransferAdapter createDualAdapter(Context context,
      UriPingClient serverClient, PrefetchCache prefetchCache,
      ActionMenuDialog leftMenuDialog, ActionMenuDialog rightMenuDialog) {
    
    ContextRendererFactory leftFactory =
        ContextRendererFactory.createGridFactory(context);
    VideoThumbnailRendererFactory videoFactory =
        VideoThumbnailRendererFactory.createWithSize(context, serverClient,
            ThumbnailSize.LARGE);
    VideoViewHolderFactory leftViews = new VideoViewHolderFactory();
    ChainBuilder leftChain = new ChainBuilder()
        .add(leftFactory)
        .add(videoFactory)
        .add(leftViews)
        .add(new ListenerDecorator(leftMenuDialog));
    
    TransferViewFactory rightFactory = new TransferViewFactory(context,
        rightMenuDialog);
    HybridRendererFactory factory = new HybridRendererFactory(leftChain, rightFactory);
    
    return new TransferAdapter(context, R.layout.transfer_item, factory);
  }

  /**
   * The row chain is the profile thumbnail factory followed by the item factory. The item factory
   * is also passed to ChannelStoreAdapter as a separate argument, so the adapter holds the same
   * instance the chain renders with.
   */
  public static ChannelStoreAdapter createChannelStoreAdapter(Context context,
      Analytics analytics, GDataClient gDataClient, AccountProvider accountProvider,
      YouTubeApplication application, EventBus bus, AppSettings settings,
      ConfigProvider config, UriPingClient serverClientWrapper,
      SubscribeListener subscribeListener, Activity activity) {
    // Loads the profile thumbnail into the view with id profile_thumbnail; UserProfileAdapter
    // handles profiles with no thumbnail uri.
    UserProfileAdapter headerFactory = new UserProfileAdapter(context, R.id.profile_thumbnail,
        serverClientWrapper);
    ChannelStoreItemRendererFactory sfvFactory = new ChannelStoreItemRendererFactory(
        context, analytics, gDataClient, accountProvider, application, bus, settings, config,
        subscribeListener, activity);
    ChainBuilder factory = new ChainBuilder().add(headerFactory).add(sfvFactory);
    return new ChannelStoreAdapter(context, R.layout.channel_store_item, factory, sfvFactory);
  }

  // Creates the adapter with the playlists.
  public static ListAdapterBase createPlaylistAdapter(Activity activity,
      UriPingClient serverClient, NetworkStatus connectionStatus, PositionProvider positionProvider,
      ActionMenuDialog playlistMenuDialog) {
    // Playlist rows: detail text, then a network-aware thumbnail factory, then the playback
    // position decorator fed by positionProvider.
    DetailRendererFactory sampleFactory = new DetailRendererFactory(activity);
    PlaybackPositionAdapter positionAdpater = new PlaybackPositionAdapter(positionProvider);
    VideoThumbnailRendererFactory videoThumbnailFactory = 
        VideoThumbnailRendererFactory.createWithNetwork(activity, serverClient, connectionStatus);
    ChainBuilder chain = new ChainBuilder().add(sampleFactory)
        .add(videoThumbnailFactory)
        .add(positionAdpater);
    // As in the network adapter, a null menu dialog means no listener decorator.
    if (playlistMenuDialog != null)  {
      chain.add(new ListenerDecorator(playlistMenuDialog));
    }
    return new ListAdapterBase(activity, R.layout.playlist_video_item, chain);
  }

  // Creates the adapter for prefetching.
  public static ListAdapterBase createPrefetchAdapter(Context context, UriPingClient serverClient,
      PrefetchCache prefetchCache, ActionMenuDialog videoItemMenuListener) {
    ContextRendererFactory sampleFactory = ContextRendererFactory.createListFactory(context);
    VideoThumbnailRendererFactory videoFactory =
        VideoThumbnailRendererFactory.createWithSize(context, serverClient,
            ThumbnailSize.LARGE);
    // Same start as the large-thumbnail chain, plus PrefetchVideoBatchSink, which receives the
    // prefetch cache. The menu listener is added unconditionally.
    ChainBuilder chain = new ChainBuilder()
        .add(sampleFactory)
        .add(videoFactory)
        .add(new VideoViewHolderFactory())
        .add(new PrefetchVideoBatchSink(prefetchCache))
        .add(new ListenerDecorator(videoItemMenuListener));
    return new ListAdapterBase(context, R.layout.video_item, chain);
  }

  public static ListAdapterBase createThumbnailAdapter(Context context,
      UriPingClient serverClient, ActionMenuDialog videoItemMenuDialog) {
    // Small video rows from small_video_item, reusing the public small-thumbnail chain.
    RendererFactory factories = createSmallThumbnailChain(context, serverClient, videoItemMenuDialog);
    return new ListAdapterBase(context, R.layout.small_video_item, factories);
  }

  /**
   * Builds the large-thumbnail chain shared by the large-thumbnail, feed and mixed adapters; each
   * caller gets a fresh builder it may extend.
   */
  private static ChainBuilder createThumbnailChain(Context context,
      UriPingClient serverClient) {
    ContextRendererFactory sampleFactory = ContextRendererFactory.createListFactory(context);
    VideoThumbnailRendererFactory videoFactory = VideoThumbnailRendererFactory.createWithSize(context,
        serverClient, ThumbnailSize.LARGE);
    VideoViewHolderFactory layoutFactory = new VideoViewHolderFactory();

    return new ChainBuilder().add(sampleFactory).add(videoFactory).add(layoutFactory);
  }

  /**
   * Small-thumbnail chain on the grid context factory. Here the view holder factory is added
   * before the thumbnail factory, the reverse of the large chain.
   */
  public static RendererFactory createSmallThumbnailChain(Context context,
      UriPingClient serverClient, ActionMenuDialog videoItemMenuDialog) {
    ContextRendererFactory sampleFactory = ContextRendererFactory.createGridFactory(context);
    VideoThumbnailRendererFactory videoFactory =
        VideoThumbnailRendererFactory.createWithSize(context, serverClient,
            ThumbnailSize.SMALL);
    ListenerDecorator listener = new ListenerDecorator(videoItemMenuDialog);
    return new ChainBuilder()
        .add(sampleFactory)
        .add(new VideoViewHolderFactory())
        .add(videoFactory)
        .add(listener);
  }

  /**
   * Same order as the small-thumbnail chain, but a LinesRendererFactory takes the place of the
   * grid context factory. It returns the chain itself, not an adapter.
   */
  public static RendererFactory createSmallThumbnailAdapter(Context context,
      UriPingClient serverClient, ActionMenuDialog videoItemMenuDialog, int lines) {
    // The requested line count is passed to the lines factory.
    LinesRendererFactory sampleFactory = new LinesRendererFactory(context, lines);
    VideoThumbnailRendererFactory videoFactory =
        VideoThumbnailRendererFactory.createWithSize(context, serverClient,
            ThumbnailSize.SMALL);
    ListenerDecorator listener = new ListenerDecorator(videoItemMenuDialog);

    return new ChainBuilder()
        .add(sampleFactory)
        .add(new VideoViewHolderFactory())
        .add(videoFactory)
        .add(listener);
  }

  public static ListAdapterBase createFeedAdapter(Context context, GDataClient gDataClient,
      UriPingClient serverClient, ActionMenuDialog videoItemMenuDialog) {

    // The large video chain is not added directly. It becomes the inner factory of
    // EventRendererFactory, whose EventRenderer binds each event's target video through the
    // owner's rendererFactory.
    ChainBuilder videoChain = createThumbnailChain(context, serverClient);

    EventRendererFactory eventFactory = new EventRendererFactory(context,
        videoChain);
    ThumbnailEventAdapter thumbnailAdapter = new ThumbnailEventAdapter(context, gDataClient,
        serverClient);

    // Feed order is event factory, event thumbnail adapter, then menu listener; createMixedAdapter
    // adds the same three with the listener before the thumbnail adapter.
    ChainBuilder chain = new ChainBuilder()
        .add(eventFactory)
        .add(thumbnailAdapter)
        .add(new ListenerDecorator(videoItemMenuDialog));

    return new ListAdapterBase(context, R.layout.event_item, chain);
  }

  public static ListAdapterBase createToggleAdapter(Context context,
      UriPingClient serverClient, ActionMenuDialog videoItemMenuDialog,
      boolean showInformation) {
    // The showInformation flag is passed once, at construction, to BooleanDecorator.
    BooleanDecorator showAll = new BooleanDecorator(context, showInformation);

    // The toggle adapter always uses large thumbnails.
    ThumbnailSize thumbnailSize = ThumbnailSize.LARGE;
    ThumbnailAdapterFactory factories = ThumbnailAdapterFactory.create(context,
        serverClient, thumbnailSize);
    ListenerDecorator listener = new ListenerDecorator(videoItemMenuDialog);
    ChainBuilder chain = new ChainBuilder().add(showAll).add(factories)
        .add(listener);
    return new ListAdapterBase(context, R.layout.toggle_video_item, chain);
  }

  /**
   * Same components as createFeedAdapter, with gDataClient and serverClient taken in the other
   * argument order and the listener placed before the thumbnail adapter.
   */
  public static ListAdapterBase createMixedAdapter(Context context,
      UriPingClient serverClient, GDataClient gDataClient, ActionMenuDialog videoItemMenuDialog) {
    ChainBuilder videoChain = createThumbnailChain(context, serverClient);

    EventRendererFactory eventFactory = new EventRendererFactory(context,
        videoChain);
    ThumbnailEventAdapter thumbnailAdapter = new ThumbnailEventAdapter(context, gDataClient,
        serverClient);
    ChainBuilder chain = new ChainBuilder()
        .add(eventFactory)
        .add(new ListenerDecorator(videoItemMenuDialog))
        .add(thumbnailAdapter);
    return new ListAdapterBase(context, R.layout.event_item, chain);
  }

}
