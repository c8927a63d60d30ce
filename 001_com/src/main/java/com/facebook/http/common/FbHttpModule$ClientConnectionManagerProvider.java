/*
 * Assembles the ClientConnectionManager for the HTTP stack. get() pulls HttpParams, a scheme
 * registry and a set of platform and app services from the injector, then hands them to a new
 * FbClientConnManager. The https scheme takes its socket factory from
 * FbHttpModule$SslSocketFactoryProvider, so that provider's choice of factory is what the registry
 * offers for https. Each get() builds a separate manager with its own registry.
 */
package com.facebook.http.common;

import android.content.Context;
import android.location.LocationManager;
import android.os.PowerManager;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ExecutorsModule$ScheduledExecutorServiceProvider;
import com.facebook.common.hardware.CellDiagnosticsSerializer;
import com.facebook.common.hardware.FbWakeLockManager;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.common.util.TriState;
import com.facebook.http.annotations.ShouldReportFullNetworkState;
import com.facebook.http.common.executorimpl.apache.FbClientConnManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.performancelogger.PerformanceLogger;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.params.HttpParams;

class FbHttpModule$ClientConnectionManagerProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createConnectionManager();
  }

  private ClientConnectionManager createConnectionManager() {
    HttpParams params = (HttpParams) getInstance(HttpParams.class);
    // The registry maps each scheme name to its socket factory and default port, so a URL with no
    // explicit port uses 80 for http and 443 for https.
    SchemeRegistry registry = new SchemeRegistry();
    
    PlainSocketFactory plainFactory = PlainSocketFactory.getSocketFactory();
    registry.register(new Scheme("http", plainFactory, 80));

    // This is resolved again on every get(), so a change to the network config's SSL verification
    // setting shows up in the next manager built. Managers that already exist keep the factory
    // that was registered in them.
    SocketFactory sslFactory = (SocketFactory) FbHttpModule$SslSocketFactoryProvider.getSocketFactory((InjectorLike) this);
    registry.register(new Scheme("https", sslFactory, 443));

    Context context = (Context) getInstance(Context.class);
    Clock clock = (Clock) TimeModule$SystemClockProvider.getSystemClock((InjectorLike) this);
    AndroidThreadUtil threadUtil = (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(this);
    PowerManager powerManager = (PowerManager) getInstance(PowerManager.class);
    FbWakeLockManager wakeLockManager = (FbWakeLockManager) FbWakeLockManager.getInstance(this);
    ScheduledExecutorService executorService =
        (ScheduledExecutorService) ExecutorsModule$ScheduledExecutorServiceProvider.getScheduledExecutorService((InjectorLike) this);
    getInstance(PerformanceLogger.class);
    CellDiagnosticsSerializer cellDiagnosticsSerializer = (CellDiagnosticsSerializer) CellDiagnosticsSerializer.getInstance(this);
    // The flag is handed over as an unresolved Provider, so its value is not fixed at the moment
    // the manager is built here.
    Provider fullNetworkStateProvider = getAnnotatedProvider(TriState.class, ShouldReportFullNetworkState.class);
    LocationManager locationManager = (LocationManager) getInstance(LocationManager.class);
    // The arguments are positional and must stay in the order that the FbClientConnManager
    // constructor declares.
    return new FbClientConnManager(
        context,
        params,
        registry,
        clock,
        threadUtil,
        powerManager,
        wakeLockManager,
        executorService,
        cellDiagnosticsSerializer,
        fullNetworkStateProvider,
        locationManager);
  }
}
