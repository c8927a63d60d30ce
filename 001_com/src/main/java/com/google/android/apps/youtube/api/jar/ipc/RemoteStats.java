package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the embedding app's stats side of an API player; the player calls none of
 * its methods yet, so it carries only its identity.
 */
public interface RemoteStats extends IInterface {

  abstract class Stub extends Binder implements RemoteStats {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemoteStats";

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemoteStats asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemoteStats ? (RemoteStats) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    static final class Proxy implements RemoteStats {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public IBinder asBinder() {
        return remote;
      }
    }
  }
}
