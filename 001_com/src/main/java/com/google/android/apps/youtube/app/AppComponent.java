package com.google.android.apps.youtube.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.volley.toolbox.Volley;
import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.common.time.SystemClock;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The video app's graph of services. Each service is built on its first use by a
 * {@link LazyProvider}, which reads the services it needs from this graph, and is shared after.
 */
public class AppComponent {

  final Context context;

  final LazyProvider requestQueue = new LazyProvider() {
    @Override
    public Object create() {
      return Volley.newRequestQueue(context);
    }
  };

  final LazyProvider searchRecentSuggestions = new SearchRecentSuggestionsProvider(this);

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
      return new DefaultHttpClient();
    }
  };

  private final LazyProvider networkStatus = new LazyProvider() {
    @Override
    public Object create() {
      return new NetworkStatus(
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }
  };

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

  public NetworkStatus getNetworkStatus() {
    return (NetworkStatus) networkStatus.get();
  }
}
