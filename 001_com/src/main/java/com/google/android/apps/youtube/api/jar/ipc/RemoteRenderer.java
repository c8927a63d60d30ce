package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the embedding app's renderer side of an API player; the player calls none of
 * its methods yet, so it carries only its identity.
 */
public interface RemoteRenderer extends IInterface {

  abstract class Stub extends Binder implements RemoteRenderer {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemoteRenderer";

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemoteRenderer asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemoteRenderer ? (RemoteRenderer) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    static final class Proxy implements RemoteRenderer {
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
