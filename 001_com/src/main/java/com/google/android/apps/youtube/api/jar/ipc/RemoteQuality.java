package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the embedding app's quality side of an API player; the player calls none of
 * its methods yet, so it carries only its identity.
 */
public interface RemoteQuality extends IInterface {

  abstract class Stub extends Binder implements RemoteQuality {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemoteQuality";

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemoteQuality asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemoteQuality ? (RemoteQuality) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    static final class Proxy implements RemoteQuality {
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
