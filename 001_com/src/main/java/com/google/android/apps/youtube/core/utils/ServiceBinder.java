package com.google.android.apps.youtube.core.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * A binding to a service of this app, whose binder hands out the service object itself. The
 * client hears the service once it is bound.
 */
public class ServiceBinder implements ServiceConnection {

  /** A binder of this process: it hands out its service. */
  public interface LocalBinder {
    Object getService();
  }

  /** Hears that the bound service can be used. */
  public interface Client {
    void onServiceBound(Object service);
  }

  private final Context context;
  private final Client client;
  private Object service;

  public ServiceBinder(Context context, Class serviceClass, Client client) {
    this.context = Preconditions.checkNotNull(context);
    this.client = Preconditions.checkNotNull(client);
    context.bindService(new Intent(context, serviceClass), this, Context.BIND_AUTO_CREATE);
  }

  /** The service, or null until it is bound. */
  public Object getService() {
    return service;
  }

  public void unbind(Object unused) {
    context.unbindService(this);
    service = null;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    service = ((LocalBinder) binder).getService();
    client.onServiceBound(service);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    service = null;
  }
}
