/*
 * Carries three commands from the player to the embedding app's view across a Binder: register the
 * click listener, and turn the keep-screen-on and full-screen flags on or off. Stub.asInterface
 * returns the local object when it lives in this process, or a Proxy otherwise. The Proxy packs
 * each call's arguments into a Parcel under a transaction code. The remote Stub's onTransact reads
 * them back in the same order and calls the real method, so both ends must agree on the descriptor
 * and the codes.
 */
package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the embedding app's player view: the player registers its click listener
 * and sets the keep-screen-on and full-screen flags.
 */
public interface RemotePlayerView extends IInterface {

  void setCallback(RemotePlayerViewListener callback) throws RemoteException;

  void setKeepScreenOn(boolean keepScreenOn) throws RemoteException;

  void setFullscreenEnabled(boolean enabled) throws RemoteException;

  abstract class Stub extends Binder implements RemotePlayerView {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemotePlayerView";
    /**
     * Codes are numbered from FIRST_CALL_TRANSACTION in declaration order, and the Proxy and Stub
     * share these constants; inserting a method in the middle renumbers the later ones and breaks
     * a peer built with the old numbering.
     */
    static final int TRANSACTION_setCallback = FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_setKeepScreenOn = FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_setFullscreenEnabled = FIRST_CALL_TRANSACTION + 2;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemotePlayerView asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      // queryLocalInterface finds the object only when attachInterface ran in this process, so a
      // same-process caller skips parceling and any foreign binder is wrapped.
      return local instanceof RemotePlayerView ? (RemotePlayerView) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_setCallback:
          data.enforceInterface(DESCRIPTOR);
          // A null binder written by the Proxy comes back null from asInterface, so a null
          // listener arrives as null.
          setCallback(RemotePlayerViewListener.Stub.asInterface(data.readStrongBinder()));
          break;
        case TRANSACTION_setKeepScreenOn:
          data.enforceInterface(DESCRIPTOR);
          // Booleans travel as ints: the Proxy writes 1 or 0, and any nonzero value reads as true,
          // e.g. setKeepScreenOn(true) sends 1 and arrives as true.
          setKeepScreenOn(data.readInt() != 0);
          break;
        case TRANSACTION_setFullscreenEnabled:
          data.enforceInterface(DESCRIPTOR);
          setFullscreenEnabled(data.readInt() != 0);
          break;
        default:
          return super.onTransact(code, data, reply, flags);
      }
      reply.writeNoException();
      return true;
    }

    static final class Proxy implements RemotePlayerView {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public IBinder asBinder() {
        return remote;
      }

      @Override public void setCallback(RemotePlayerViewListener callback) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        IpcCalls.call(remote, TRANSACTION_setCallback, data);
      }

      @Override public void setKeepScreenOn(boolean keepScreenOn) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        data.writeInt(keepScreenOn ? 1 : 0);
        IpcCalls.call(remote, TRANSACTION_setKeepScreenOn, data);
      }

      @Override public void setFullscreenEnabled(boolean enabled) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        data.writeInt(enabled ? 1 : 0);
        IpcCalls.call(remote, TRANSACTION_setFullscreenEnabled, data);
      }
    }
  }
}
