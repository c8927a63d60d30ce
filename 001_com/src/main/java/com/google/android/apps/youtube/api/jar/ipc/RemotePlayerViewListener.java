/*
 * Carries one notification, a click on the player view, from the embedding app back to the player;
 * it is the listener that RemotePlayerView.setCallback ships across. Stub.asInterface returns the
 * local object or a Proxy. The Proxy sends a transaction with no arguments, and the Stub's
 * onTransact checks the descriptor and calls onViewClicked.
 */
package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the player side's view listener: the embedding app reports a click on the
 * player view.
 */
public interface RemotePlayerViewListener extends IInterface {

  void onViewClicked() throws RemoteException;

  abstract class Stub extends Binder implements RemotePlayerViewListener {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemotePlayerViewListener";
    static final int TRANSACTION_onViewClicked = FIRST_CALL_TRANSACTION;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemotePlayerViewListener asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemotePlayerViewListener ? (RemotePlayerViewListener) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_onViewClicked:
          // enforceInterface throws a SecurityException when the parcel's interface token differs,
          // so a parcel meant for another interface that uses the same code never reaches
          // onViewClicked.
          data.enforceInterface(DESCRIPTOR);
          onViewClicked();
          break;
        default:
          return super.onTransact(code, data, reply, flags);
      }
      reply.writeNoException();
      return true;
    }

    static final class Proxy implements RemotePlayerViewListener {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public IBinder asBinder() {
        return remote;
      }

      @Override public void onViewClicked() throws RemoteException {
        // The parcel carries only the interface header, since there are no arguments.
        IpcCalls.call(remote, TRANSACTION_onViewClicked, IpcCalls.start(DESCRIPTOR));
      }
    }
  }
}
