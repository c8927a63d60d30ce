/*
 * Defines a binder contract with one argument-free call, onOverlayClicked. The proxy sends only
 * the interface token under the first call code; the stub checks the token, calls the method and
 * replies with no exception. Because the call is two-way, the clicking side waits until the
 * listener's method has returned.
 */
package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the player side's control overlay listener: the embedding app reports a
 * click on the overlay.
 */
public interface RemoteControlOverlayListener extends IInterface {

  void onOverlayClicked() throws RemoteException;

  abstract class Stub extends Binder implements RemoteControlOverlayListener {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemoteControlOverlayListener";
    static final int TRANSACTION_onOverlayClicked = FIRST_CALL_TRANSACTION;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemoteControlOverlayListener asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      // A binder from the same process returns the local listener itself; a binder from another
      // process is wrapped in a Proxy.
      return local instanceof RemoteControlOverlayListener ? (RemoteControlOverlayListener) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_onOverlayClicked:
          data.enforceInterface(DESCRIPTOR);
          onOverlayClicked();
          break;
        default:
          // Codes other than the single click code fall through to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
      }
      reply.writeNoException();
      return true;
    }

    static final class Proxy implements RemoteControlOverlayListener {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public IBinder asBinder() {
        return remote;
      }

      @Override public void onOverlayClicked() throws RemoteException {
        // The parcel holds only the token; IpcCalls.call recycles both parcels, whether the call
        // succeeds or fails.
        IpcCalls.call(remote, TRANSACTION_onOverlayClicked, IpcCalls.start(DESCRIPTOR));
      }
    }
  }
}
