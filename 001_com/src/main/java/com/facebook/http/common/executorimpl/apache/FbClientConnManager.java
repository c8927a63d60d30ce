package com.facebook.http.common.executorimpl.apache;

import android.content.Context;
import android.location.LocationManager;
import android.os.PowerManager;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.hardware.CellDiagnosticsSerializer;
import com.facebook.common.hardware.FbWakeLockManager;
import com.facebook.common.time.Clock;
import com.facebook.common.util.TriState;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

/**
 * The HTTP client's pooled, thread-safe connection manager over the module's scheme registry.
 * The device services the module hands it are not used by the pool.
 */
@SuppressWarnings("deprecation")
public class FbClientConnManager extends ThreadSafeClientConnManager {
  public FbClientConnManager(Context context, HttpParams params, SchemeRegistry registry,
      Clock clock, AndroidThreadUtil threadUtil, PowerManager powerManager,
      FbWakeLockManager wakeLockManager, ScheduledExecutorService executorService,
      CellDiagnosticsSerializer cellDiagnosticsSerializer, Provider<TriState> fullNetworkStateProvider,
      LocationManager locationManager) {
    super(params, registry);
  }
}
