package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the embedding app's audio side of an API player; the player calls none of
 * its methods yet, so it carries only its identity.
 */
public interface RemoteAudio extends IInterface {

  abstract class Stub extends Binder implements RemoteAudio {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemoteAudio";

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemoteAudio asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemoteAudio ? (RemoteAudio) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    static final class Proxy implements RemoteAudio {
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
