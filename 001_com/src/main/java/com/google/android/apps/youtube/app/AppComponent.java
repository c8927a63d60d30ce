package com.google.android.apps.youtube.app;

import android.content.Context;
import android.content.ContentResolver;
import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.cache.LruCache;
import com.google.android.apps.youtube.core.AdsConfig;
import com.google.android.apps.youtube.core.client.AuthenticatedFetcher;
import com.google.android.apps.youtube.core.client.ClientCallbacks;
import com.google.android.apps.youtube.datalib.config.AppConfig;
import com.google.android.apps.youtube.datalib.distiller.DistillerClient;
import java.net.CookieManager;
import android.content.SharedPreferences;
import android.provider.SearchRecentSuggestions;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.apps.youtube.app.remote.RemoteControlManager;
import com.google.android.apps.youtube.app.remote.YouTubeTvRemoteControl;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreensMonitor;
import com.google.android.apps.youtube.app.offline.OfflineSyncController;
import com.google.android.apps.youtube.common.concurrent.SerialExecutor;
import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.app.ui.OfflineActionHelper;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.common.time.SystemClock;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.async.DeviceAuthorizerForV2Apis;
import com.google.android.apps.youtube.core.async.GDataAuthenticator;
import com.google.android.apps.youtube.core.client.AdsClient;
import com.google.android.apps.youtube.core.client.ClientRegistry;
import com.google.android.apps.youtube.core.client.ConnectivityMonitor;
import com.google.android.apps.youtube.core.client.DeviceClassification;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.PlaybackTrackingUrlPingClientFactory;
import com.google.android.apps.youtube.core.client.QoeStatsClientFactory;
import com.google.android.apps.youtube.core.client.SessionClientFactory;
import com.google.android.apps.youtube.core.client.ImageFetcher;
import com.google.android.apps.youtube.core.client.SubtitleClient;
import com.google.android.apps.youtube.core.converter.ResponseParser;
import com.google.android.apps.youtube.core.client.ImageOptions;
import com.google.android.apps.youtube.app.ads.OfflinePrefetchManager;
import com.google.android.apps.youtube.app.prefetch.PrefetchCache;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.PreferenceAccountProvider;
import com.google.android.apps.youtube.core.identity.SignedOutIdentity;
import com.google.android.apps.youtube.core.identity.UserAuthenticator;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreProvider;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.core.player.PlaybackDirector;
import com.google.android.apps.youtube.core.player.PlayerController;
import com.google.android.apps.youtube.core.player.playback.PlaybackLoader;
import com.google.android.apps.youtube.core.player.playback.WatchNextLoader;
import com.google.android.apps.youtube.core.utils.AppUtils;
import com.google.android.apps.youtube.core.utils.PackageUtil;
import com.google.android.apps.youtube.core.utils.PreferenceStore;
import com.google.android.apps.youtube.core.utils.Util;
import com.google.android.apps.youtube.medialib.config.MediaConfig;
import com.google.android.apps.youtube.datalib.auth.RequestSigner;
import com.google.android.apps.youtube.datalib.config.Config;
import com.google.android.apps.youtube.datalib.http.RequestInterceptor;
import com.google.android.apps.youtube.datalib.innertube.BrowseService;
import com.google.android.apps.youtube.datalib.innertube.ExoPlayerActivationProvider;
import com.google.android.apps.youtube.datalib.innertube.GuideService;
import com.google.android.apps.youtube.datalib.innertube.SearchService;
import com.google.android.apps.youtube.datalib.innertube.PlayerRequest;
import com.google.android.apps.youtube.datalib.innertube.PlayerRequestHandler;
import com.google.android.apps.youtube.datalib.innertube.PlayerService;
import com.google.android.apps.youtube.datalib.offline.OfflineStatus;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;
import com.google.android.apps.youtube.datalib.v3.DataApi;
import com.google.android.apps.youtube.datalib.v3.RequestDispatcher;
import com.google.android.apps.youtube.datalib.visitor.VisitorIdPreferences;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.Executors;

/**
 * The video app's graph of services. Each service is built on its first use by a
 * {@link LazyProvider}, which reads the services it needs from this graph, and is shared after.
 */
public class AppComponent implements OfflineStoreProvider {

  static final String API_BASE_URI = "https://www.googleapis.com/";

  final Context context;

  final LazyProvider requestQueue = new LazyProvider() {
    @Override
    public Object create() {
      return Volley.newRequestQueue(context);
    }
  };

  final LazyProvider searchRecentSuggestions = new SearchRecentSuggestionsProvider(this);

  /** Where the data library sends its requests: the preference api_base_uri, else the API's. */
  final LazyProvider datalibConfig = new LazyProvider() {
    @Override
    public Object create() {
      return new Config(Uri.parse(getPreferences().getString("api_base_uri", API_BASE_URI)),
          "youtube/v3", false);
    }
  };

  private final LazyProvider visitorIdPreferences = new LazyProvider() {
    @Override
    public Object create() {
      return new VisitorIdPreferences(getPreferences());
    }
  };

  /** Interceptors of each HTTP request, and the header decorators of each InnerTube request. */
  final LazyProvider requestInterceptors = new LazyProvider() {
    @Override
    public Object create() {
      return new ArrayList();
    }
  };

  final LazyProvider clientHeaders = new LazyProvider() {
    @Override
    public Object create() {
      return new ArrayList(Arrays.asList(visitorIdPreferences.get()));
    }
  };

  /** The decorators of the client context that InnerTube requests carry. */
  final LazyProvider requestContextProviders = new LazyProvider() {
    @Override
    public Object create() {
      return new ArrayList();
    }
  };

  /** The Data API (v3) over HTTP; requests go out signed out, through the request interceptors. */
  final LazyProvider dataApi = new LazyProvider() {
    @Override
    public Object create() {
      SignedOutIdentity identity = new SignedOutIdentity();
      Config config = (Config) datalibConfig.get();
      return new DataApi(new RequestDispatcher(getHttpClient(), (List) requestInterceptors.get(),
          identity, identity, identity, clock, new RequestSigner(context), config),
          "YOUR_API_KEY", config);
    }
  };

  /** Images (thumbnails, avatars) over HTTP, decoded and cached in memory. */
  private final LazyProvider imageFetcher = new ThumbnailClientProvider(this);

  /** The context decorators of player requests: the shared ones, then the engine choice. */
  final LazyProvider requestContextProvidersAlt = new LazyProvider() {
    @Override
    public Object create() {
      List decorators = new ArrayList((List) requestContextProviders.get());
      decorators.add(new ExoPlayerActivationProvider(getPreferences(), false));
      return decorators;
    }
  };

  final LazyProvider searchService = new SearchServiceProvider(this);
  final LazyProvider playerService = new PlayerServiceProvider(this);
  final LazyProvider refreshPlayerService = new RefreshPlayerServiceProvider(this);
  final LazyProvider watchNextService = new WatchNextServiceProvider(this);
  final LazyProvider accountService = new AccountServiceProvider(this);
  final LazyProvider browseService = new BrowseServiceProvider(this);
  final LazyProvider guideService = new GuideServiceProvider(this);
  final LazyProvider subscriptionService = new SubscriptionServiceProvider(this);
  final LazyProvider innertubeService = new InnertubeServiceProvider(this);

  private final LazyProvider executor = new LazyProvider() {
    @Override
    public Object create() {
      return Executors.newCachedThreadPool(
          new ThreadFactoryBuilder().setDaemon(true).setNameFormat("youtube-%d").build());
    }
  };

  private final LazyProvider httpClient = new LazyProvider() {
    @Override
    public Object create() {
      // Requests run on several threads at once, so connections come from a pool.
      return new DefaultHttpClient(new PoolingClientConnectionManager());
    }
  };

  private final LazyProvider networkStatus = new LazyProvider() {
    @Override
    public Object create() {
      return new NetworkStatus(
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }
  };

  private final LazyProvider analytics = new LazyProvider() {
    @Override
    public Object create() {
      return new Analytics();
    }
  };

  private final LazyProvider configProvider = new LazyProvider() {
    @Override
    public Object create() {
      return new ConfigProvider(context);
    }
  };

  /** The GData (v2) client: feeds, entries and their edits, through the interceptors below. */
  final LazyProvider gdataRequestFactory = new GDataRequestFactoryProvider(this);
  final LazyProvider gdataClient = new GDataClientProvider(this);

  /** Names the app as the source of the GData requests it makes (its uploads included). */
  final LazyProvider uploadsSource = new LazyProvider() {
    @Override
    public Object create() {
      return new com.google.android.apps.youtube.datalib.request.RequestInterceptor() {
        @Override
        public void intercept(HttpUriRequest request) {
          request.setHeader("X-GData-Client", context.getPackageName());
        }
      };
    }
  };

  final LazyProvider deviceAuthorizer = new LazyProvider() {
    @Override
    public Object create() {
      return new DeviceAuthorizerForV2Apis();
    }
  };

  private final LazyProvider debugFlags = new LazyProvider() {
    @Override
    public Object create() {
      return new DebugFlagStore(context, getPreferences());
    }
  };

  private final LazyProvider featureFlags = new LazyProvider() {
    @Override
    public Object create() {
      return new FeatureFlags(context, getDebugFlags());
    }
  };

  private final LazyProvider authInterceptor = new LazyProvider() {
    @Override
    public Object create() {
      return new GDataAuthenticator(getSettings());
    }
  };

  /** The player as requests see it: the app's ad tag and each playback's rank. */
  private final LazyProvider playerController = new LazyProvider() {
    @Override
    public Object create() {
      return new PlayerController(context.getPackageName(), playbackLoader,
          getPlaybackDirector());
    }
  };

  /** Asks for high-definition streams while the device is on an unmetered network. */
  final LazyProvider playerRequestHandler = new LazyProvider() {
    @Override
    public Object create() {
      return new PlayerRequestHandler() {
        @Override
        public void fetchPlayer(PlayerRequest request) {
          request.setHighDef(Util.isOnUnmeteredNetwork(context));
        }
      };
    }
  };

  /** Loads a video's playback pair: the player's answer and the GData entry. */
  private final LazyProvider playbackLoader = new LazyProvider() {
    @Override
    public Object create() {
      return new PlaybackLoader(eventBus, (PlayerService) playerService.get(),
          getPlayerController(), getGDataClient(), getOfflineStore(), getExecutor(),
          (PlayerRequestHandler) playerRequestHandler.get(), clock);
    }
  };

  private final LazyProvider playbackDirector = new LazyProvider() {
    @Override
    public Object create() {
      return new PlaybackDirector(eventBus);
    }
  };

  private final LazyProvider clientRegistry = new LazyProvider() {
    @Override
    public Object create() {
      return new ClientRegistry();
    }
  };

  /** The videos and playlists saved for offline, and what the next sync fetches. */
  final LazyProvider offlineStore = new LazyProvider() {
    @Override
    public Object create() {
      return new OfflineStore(context, clock);
    }
  };

  private final LazyProvider offlineSyncController = new LazyProvider() {
    @Override
    public Object create() {
      return new OfflineSyncController((OfflineStore) offlineStore.get(), getGDataClient(),
          (PlayerService) playerService.get(), getPlayerController(), clock);
    }
  };

  private final LazyProvider offlineActionHelper = new LazyProvider() {
    @Override
    public Object create() {
      return new OfflineActionHelper((OfflineStore) offlineStore.get(), getExecutor(), eventBus);
    }
  };

  final LazyProvider watchNextLoader = new WatchNextLoaderProvider(this);
  final LazyProvider subtitleClient = new SubtitleTrackFetcherProvider(this);

  /** The report clients of each playback: tracking pings, QoE report, viewing session. */
  private final LazyProvider pingQueue = new LazyProvider() {
    @Override
    public Object create() {
      return new com.google.android.apps.youtube.datalib.request.RequestQueue(getHttpClient(),
          new SerialExecutor());
    }
  };

  final LazyProvider deviceClassification = new LazyProvider() {
    @Override
    public Object create() {
      return new DeviceClassification();
    }
  };

  final LazyProvider appUtils = new VersionInfoProvider(this);

  /** A viewing session ends after half an hour without playback. */
  private final MediaConfig mediaConfig = new MediaConfig(30 * 60 * 1000L);

  private final LazyProvider pingClientFactory = new LazyProvider() {
    @Override
    public Object create() {
      return new PlaybackTrackingUrlPingClientFactory(
          (com.google.android.apps.youtube.datalib.request.RequestQueue) pingQueue.get(),
          getNetworkStatus(), (DeviceClassification) deviceClassification.get(),
          (AppUtils) appUtils.get());
    }
  };

  private final LazyProvider qoeStatsClientFactory = new LazyProvider() {
    @Override
    public Object create() {
      return new QoeStatsClientFactory(
          (com.google.android.apps.youtube.datalib.request.RequestQueue) pingQueue.get(), clock,
          getNetworkStatus(), (DeviceClassification) deviceClassification.get(), mediaConfig);
    }
  };

  private final LazyProvider sessionClientFactory = new LazyProvider() {
    @Override
    public Object create() {
      return new SessionClientFactory(context, clock, mediaConfig,
          new PreferenceStore(getPreferences()));
    }
  };

  private final LazyProvider accountProvider = new LazyProvider() {
    @Override
    public Object create() {
      return new PreferenceAccountProvider(getPreferences());
    }
  };

  /** Where the videos prefetched for watching later are kept. */
  private final LazyProvider prefetchCache = new LazyProvider() {
    @Override
    public Object create() {
      PrefetchCache cache =
          new PrefetchCache(context, getPreferences(), clock, new AppVersions(context));
      // The cache follows the downloads, and drops the files of earlier sessions.
      cache.bindDownloadService();
      cache.deleteOldPrefetches();
      return cache;
    }
  };

  /** Which prefetched videos have been watched. */
  private final LazyProvider offlinePrefetchManager = new LazyProvider() {
    @Override
    public Object create() {
      return new OfflinePrefetchManager(getPreferences(), getPrefetchCache());
    }
  };

  final LazyProvider connectivityMonitor = new LazyProvider() {
    @Override
    public Object create() {
      return new ConnectivityMonitor(getNetworkStatus());
    }
  };

  /** The ads of playbacks: offline ads from the offline store, others from the ad server. */
  final LazyProvider adsClient = new AdsClientProvider(this);

  private final AtomicReference lastWatchedPlaylist = new AtomicReference();
  private final Clock2 clock = new SystemClock();
  private final EventBus eventBus = new EventBus();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public AppComponent(Context context) {
    this.context = Preconditions.checkNotNull(context).getApplicationContext();
  }

  public Context getContext() {
    return context;
  }

  public Executor getExecutor() {
    return (Executor) executor.get();
  }

  public Handler getMainHandler() {
    return mainHandler;
  }

  public Clock2 getClock() {
    return clock;
  }

  public EventBus getEventBus() {
    return eventBus;
  }

  public File getCacheDir() {
    return context.getCacheDir();
  }

  public SharedPreferences getPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  public HttpClient getHttpClient() {
    return (HttpClient) httpClient.get();
  }

  public Analytics getAnalytics() {
    return (Analytics) analytics.get();
  }

  public ConfigProvider getConfigProvider() {
    return (ConfigProvider) configProvider.get();
  }

  public ImageFetcher getImageFetcher() {
    return (ImageFetcher) imageFetcher.get();
  }

  public DataApi getDataApi() {
    return (DataApi) dataApi.get();
  }

  public GDataClient getGDataClient() {
    return (GDataClient) gdataClient.get();
  }

  /** The app's own settings; the same store as the preferences. */
  public SharedPreferences getSettings() {
    return getPreferences();
  }

  public DebugFlagStore getDebugFlags() {
    return (DebugFlagStore) debugFlags.get();
  }

  public FeatureFlags getFeatureFlags() {
    return (FeatureFlags) featureFlags.get();
  }

  /** Opens the servers' XML answers. */
  public ResponseParser getDeviceInfo() {
    return new ResponseParser(((Config) datalibConfig.get()).getApiBaseUri());
  }

  public RequestInterceptor getAuthInterceptor() {
    return (RequestInterceptor) authInterceptor.get();
  }

  /** The headers of every GData request: the protocol version. */
  public Map<String, String> getGDataHeaders() {
    return Collections.singletonMap("GData-Version", "2");
  }

  /** Where request timings are reported. */
  public Object getCsiSender() {
    return csiSender.get();
  }

  /** Builds the HTTP requests of the clients. */
  public Object getRequestBuilder() {
    return null;
  }

  /** The playlist last watched, shared by the screens that offer to add to it. */
  public AtomicReference getLastWatchedPlaylist() {
    return lastWatchedPlaylist;
  }

  public GuideService getGuideService() {
    return (GuideService) guideService.get();
  }

  public BrowseService getBrowseService() {
    return (BrowseService) browseService.get();
  }

  public SearchService getSearchService() {
    return (SearchService) searchService.get();
  }

  public SearchRecentSuggestions getSearchRecentSuggestions() {
    return (SearchRecentSuggestions) searchRecentSuggestions.get();
  }

  public PlayerController getPlayerController() {
    return (PlayerController) playerController.get();
  }

  public PlaybackLoader getPlaybackLoader() {
    return (PlaybackLoader) playbackLoader.get();
  }

  public PlaybackDirector getPlaybackDirector() {
    return (PlaybackDirector) playbackDirector.get();
  }

  @Override
  public OfflineStoreInterface getOfflineStore() {
    return (OfflineStoreInterface) offlineStore.get();
  }

  public OfflineActionHelper getOfflineActionHelper() {
    return (OfflineActionHelper) offlineActionHelper.get();
  }

  public OfflineSyncController getOfflineSyncController() {
    return (OfflineSyncController) offlineSyncController.get();
  }

  public SubtitleClient getSubtitleClient() {
    return (SubtitleClient) subtitleClient.get();
  }

  public WatchNextLoader getWatchNextLoader() {
    return (WatchNextLoader) watchNextLoader.get();
  }

  /** The app works offline while the device has no network. */
  public OfflineStatus getOfflineStatus() {
    return new OfflineStatus() {
      @Override
      public boolean isOffline() {
        return !getNetworkStatus().isConnected();
      }
    };
  }

  public PlaybackTrackingUrlPingClientFactory getPingClientFactory() {
    return (PlaybackTrackingUrlPingClientFactory) pingClientFactory.get();
  }

  public QoeStatsClientFactory getQoeStatsClientFactory() {
    return (QoeStatsClientFactory) qoeStatsClientFactory.get();
  }

  public SessionClientFactory getSessionClientFactory() {
    return (SessionClientFactory) sessionClientFactory.get();
  }

  /** The app's version code, as its reports name it. */
  public String getAppVersion() {
    return String.valueOf(PackageUtil.getVersionCode(context));
  }

  public AdsClient getAdsClient() {
    return (AdsClient) adsClient.get();
  }

  /** The queue of the app's requests over Volley. */
  public RequestQueue getNetworkQueue() {
    return (RequestQueue) requestQueue.get();
  }

  public AccountProvider getAccountProvider() {
    return (AccountProvider) accountProvider.get();
  }

  /** The clients of this run that screens look up by type (e.g. a remote-control session). */
  public ClientRegistry getClientRegistry() {
    return (ClientRegistry) clientRegistry.get();
  }

  public UserAuthenticator getUserAuthenticator() {
    return new UserAuthenticator(getAccountProvider());
  }

  public OfflinePrefetchManager getOfflinePrefetchManager() {
    return (OfflinePrefetchManager) offlinePrefetchManager.get();
  }

  public PrefetchCache getPrefetchCache() {
    return (PrefetchCache) prefetchCache.get();
  }

  /** The data library's settings, the streams allowed included. */
  public Config getConfig() {
    return (Config) datalibConfig.get();
  }

  public NetworkStatus getNetworkStatus() {
    return (NetworkStatus) networkStatus.get();
  }

  private final LazyProvider screensClient = new LazyProvider() {
    @Override
    public Object create() {
      return new YouTubeTvScreensMonitor(getPreferences(), getExecutor());
    }
  };

  private final LazyProvider remoteControl = new LazyProvider() {
    @Override
    public Object create() {
      return new YouTubeTvRemoteControl(getScreensClient(), mainHandler);
    }
  };

  private final LazyProvider remoteControlManager = new LazyProvider() {
    @Override
    public Object create() {
      return new RemoteControlManager(getRemoteControl());
    }
  };

  /** The TV lounge client: pairing and the paired screens. */
  public YouTubeTvScreensMonitor getScreensClient() {
    return (YouTubeTvScreensMonitor) screensClient.get();
  }

  /** The app's one remote control, playing on the TV screen chosen (if any). */
  public YouTubeTvRemoteControl getRemoteControl() {
    return (YouTubeTvRemoteControl) remoteControl.get();
  }

  public RemoteControlManager getRemoteControlManager() {
    return (RemoteControlManager) remoteControlManager.get();
  }

  // vdata: the lazies of the data clients below, and the services their providers read.
  final LazyProvider suggest = new SuggestProvider(this);
  final LazyProvider playerConfig = new PlayerConfigProvider(this);
  final LazyProvider playbackMonitor = new PlaybackMonitorProvider(this);
  /** The ad pings; null while ads are off. */
  final LazyProvider adPingClient = new OptionalClientProvider(this);
  final LazyProvider authenticatedFetcher = new AuthenticatedFetcherProvider(this);
  final LazyProvider adsFetcher = new AdsFetcherProvider(this);
  final LazyProvider csiSender = new CsiSenderProvider(this);
  final LazyProvider offlineSyncService = new OfflineSyncServiceProvider(this);
  final LazyProvider offlineMediaFetcher = new OfflineMediaFetcherProvider(this);
  /** The offline request queues: plain, with the uploads source, and as the feature flags pick. */
  final LazyProvider offlineDownloader = new OfflineDownloaderProvider(this);
  final LazyProvider offlineUploadsDownloader = new OfflineDownloaderWithUploadsProvider(this);
  final LazyProvider conditionalOfflineDownloader = new ConditionalOfflineDownloaderProvider(this);
  final LazyProvider clientFactory = new ClientFactoryProvider(this);
  /** The comments of videos. */
  final LazyProvider distiller = new DistillerProvider(this);
  final LazyProvider clientBuilder = new ClientBuilderProvider(this);
  final LazyProvider playbackController = new PlayerActivityProvider(this);

  final LazyProvider appConfigProvider = new LazyProvider() {
    @Override
    public Object create() {
      return new AppConfig(getConfig());
    }
  };

  final LazyProvider clientCallbacks = new LazyProvider() {
    @Override
    public Object create() {
      return new ClientCallbacks(eventBus);
    }
  };

  /** The user-content client is the GData client. */
  final LazyProvider ugcClient = new LazyProvider() {
    @Override
    public Object create() {
      return getGDataClient();
    }
  };

  private final LazyProvider subtitleCache = new LazyProvider() {
    @Override
    public Object create() {
      return new LruCache(20);
    }
  };

  private final LazyProvider cookieManager = new LazyProvider() {
    @Override
    public Object create() {
      return new CookieManager();
    }
  };

  /** The offline work runs one task at a time, and reports on a bus of its own. */
  private final LazyProvider offlineTaskQueue = new LazyProvider() {
    @Override
    public Object create() {
      return new SerialExecutor();
    }
  };

  private final EventBus offlineEventBus = new EventBus();

  /** Where the comments client writes the comments it got, by video. */
  private final LazyProvider distillerCache = new LazyProvider() {
    @Override
    public Object create() {
      return new LruCache(20);
    }
  };

  public Cache getCacheWriter() {
    return (Cache) distillerCache.get();
  }

  public DistillerClient getDistillerClient() {
    return (DistillerClient) distiller.get();
  }

  /** Looks up artists (the key is an artist's address) and their music videos. */
  public AuthenticatedFetcher getAuthenticatedFetcher() {
    return (AuthenticatedFetcher) authenticatedFetcher.get();
  }

  /** The ad settings are the feature flags. */
  public AdsConfig getAdsHelper() {
    return getFeatureFlags();
  }

  /** The clients log their events to the analytics log. */
  public Analytics getLogger() {
    return getAnalytics();
  }

  /** The offline request queues record their events to the analytics log. */
  public Analytics getRecorder() {
    return getAnalytics();
  }

  public Cache getSubtitleCache() {
    return (Cache) subtitleCache.get();
  }

  public String getAppName() {
    return getFeatureFlags().getAppName();
  }

  public CookieManager getCookieManager() {
    return (CookieManager) cookieManager.get();
  }

  public AccountProvider getAccountInfo() {
    return getAccountProvider();
  }

  /** The system's secure settings are read through the content resolver. */
  public ContentResolver getSecureSettings() {
    return context.getContentResolver();
  }

  public OfflineStoreInterface getOfflineStorage() {
    return getOfflineStore();
  }

  public Executor getOfflineTaskQueue() {
    return (Executor) offlineTaskQueue.get();
  }

  public EventBus getOfflineEventBus() {
    return offlineEventBus;
  }

  /** The player's tasks run one at a time, in order. */
  private final LazyProvider playerExecutor = new LazyProvider() {
    @Override
    public Object create() {
      return new SerialExecutor();
    }
  };

  /** The report clients of the video playing now. */
  private final LazyProvider playbackClients = new LazyProvider() {
    @Override
    public Object create() {
      return new PlaybackClientManager();
    }
  };

  public Executor getPlayerExecutor() {
    return (Executor) playerExecutor.get();
  }

  /** Playbacks start from this app: its package names them. */
  static String getPlaybackOrigin(AppComponent component) {
    return component.context.getPackageName();
  }

  public PlaybackClientManager getLogCache() {
    return (PlaybackClientManager) playbackClients.get();
  }

  public PlayerController getPlayerTools() {
    return getPlayerController();
  }

  public MediaConfig getPlayerFlags() {
    return mediaConfig;
  }

  /** The videos prefetched for playing. */
  public PrefetchCache getCacheHelper() {
    return getPrefetchCache();
  }

  public RequestQueue getRequestQueue() {
    return getNetworkQueue();
  }

  /** The thumbnails fetch on the same pool as the other requests. */
  public Executor getBackgroundExecutor() {
    return getExecutor();
  }
}
