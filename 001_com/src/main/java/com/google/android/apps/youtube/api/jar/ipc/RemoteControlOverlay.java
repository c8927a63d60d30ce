/*
 * Defines the binder contract for the control overlay, with a Stub that decodes calls and a Proxy
 * that encodes them. The proxy writes the interface token and then the arguments in a fixed order;
 * the stub checks the token and reads the arguments back in that same order. Booleans travel as
 * ints, 1 or 0. Every call is two-way, so the caller waits until the overlay's method has
 * returned.
 */
package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the embedding app's control overlay: the player registers its click
 * listener, seeks the shown position and dismisses the controls.
 */
public interface RemoteControlOverlay extends IInterface {

  void setCallback(RemoteControlOverlayListener callback) throws RemoteException;

  void seekTo(long positionMillis, boolean immediate, boolean seekPlay) throws RemoteException;

  void dismiss() throws RemoteException;

  abstract class Stub extends Binder implements RemoteControlOverlay {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemoteControlOverlay";
    /**
     * Codes count up from FIRST_CALL_TRANSACTION in declaration order; proxy and stub share these
     * constants, so reordering or inserting a code changes what both ends expect.
     */
    static final int TRANSACTION_setCallback = FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_seekTo = FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_dismiss = FIRST_CALL_TRANSACTION + 2;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemoteControlOverlay asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // A binder from the same process yields the local object itself, so calls skip parceling;
      // any other binder is wrapped in a Proxy.
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemoteControlOverlay ? (RemoteControlOverlay) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_setCallback:
          data.enforceInterface(DESCRIPTOR);
          // The listener arrives as a raw binder and is wrapped back into an interface; a null
          // binder gives a null callback.
          setCallback(RemoteControlOverlayListener.Stub.asInterface(data.readStrongBinder()));
          break;
        case TRANSACTION_seekTo:
          data.enforceInterface(DESCRIPTOR);
          // The arguments are read in the order the proxy wrote them: position first, then the two
          // flags, where any nonzero value means true.
          seekTo(data.readLong(), data.readInt() != 0, data.readInt() != 0);
          break;
        case TRANSACTION_dismiss:
          data.enforceInterface(DESCRIPTOR);
          dismiss();
          break;
        default:
          // Unknown codes go to Binder's own handling and skip the no-exception reply below.
          return super.onTransact(code, data, reply, flags);
      }
      // The proxy's readException finds this marker and returns normally.
      reply.writeNoException();
      return true;
    }

    static final class Proxy implements RemoteControlOverlay {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public IBinder asBinder() {
        return remote;
      }

      @Override public void setCallback(RemoteControlOverlayListener callback)
          throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        // A null callback is sent as a null binder, which the stub turns back into null.
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        IpcCalls.call(remote, TRANSACTION_setCallback, data);
      }

      @Override public void seekTo(long positionMillis, boolean immediate, boolean seekPlay)
          throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        data.writeLong(positionMillis);
        // For example, seekTo(30000, true, false) writes 30000L, then 1, then 0.
        data.writeInt(immediate ? 1 : 0);
        data.writeInt(seekPlay ? 1 : 0);
        IpcCalls.call(remote, TRANSACTION_seekTo, data);
      }

      @Override public void dismiss() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_dismiss, IpcCalls.start(DESCRIPTOR));
      }
    }
  }
}
