/*
 * Relays the player surface's lifecycle, that is created, changed and destroyed, to the embedding
 * app across a Binder. Stub.asInterface returns the local object or a Proxy. Each Proxy method
 * sends a transaction with no arguments, and the Stub's onTransact checks the descriptor and calls
 * the matching method. The methods declare no RemoteException, so the Proxy absorbs failures
 * itself rather than passing them to the caller.
 */
package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.apps.youtube.common.L;

/**
 * Binder interface of the embedding app's side of the player's surface: it hears when the
 * surface is created, changed and destroyed.
 * Its calls are made from the surface's callbacks, which cannot throw: a failed call is logged.
 */
public interface RemoteSurfaceHolder extends IInterface {

  void onSurfaceCreated();

  void onSurfaceChanged();

  void onSurfaceDestroyed();

  abstract class Stub extends Binder implements RemoteSurfaceHolder {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemoteSurfaceHolder";
    /**
     * Codes follow declaration order from FIRST_CALL_TRANSACTION; the order of created, changed
     * and destroyed must be the same on both ends.
     */
    static final int TRANSACTION_onSurfaceCreated = FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_onSurfaceChanged = FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onSurfaceDestroyed = FIRST_CALL_TRANSACTION + 2;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemoteSurfaceHolder asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemoteSurfaceHolder ? (RemoteSurfaceHolder) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_onSurfaceCreated:
          data.enforceInterface(DESCRIPTOR);
          onSurfaceCreated();
          break;
        case TRANSACTION_onSurfaceChanged:
          data.enforceInterface(DESCRIPTOR);
          onSurfaceChanged();
          break;
        case TRANSACTION_onSurfaceDestroyed:
          data.enforceInterface(DESCRIPTOR);
          onSurfaceDestroyed();
          break;
        default:
          // Unknown codes go to Binder.onTransact, which handles the framework's own codes and
          // returns false for the rest.
          return super.onTransact(code, data, reply, flags);
      }
      reply.writeNoException();
      return true;
    }

    static final class Proxy implements RemoteSurfaceHolder {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public IBinder asBinder() {
        return remote;
      }

      @Override public void onSurfaceCreated() {
        try {
          IpcCalls.call(remote, TRANSACTION_onSurfaceCreated, IpcCalls.start(DESCRIPTOR));
        } catch (RemoteException e) {
          L.warn("Surface holder gone", e);
        }
      }

      @Override public void onSurfaceChanged() {
        try {
          IpcCalls.call(remote, TRANSACTION_onSurfaceChanged, IpcCalls.start(DESCRIPTOR));
        } catch (RemoteException e) {
          L.warn("Surface holder gone", e);
        }
      }

      /**
       * Destroyed goes through the same catch, so the caller's surface callback returns normally
       * even when the peer process is gone.
       */
      @Override public void onSurfaceDestroyed() {
        try {
          IpcCalls.call(remote, TRANSACTION_onSurfaceDestroyed, IpcCalls.start(DESCRIPTOR));
        } catch (RemoteException e) {
          L.warn("Surface holder gone", e);
        }
      }
    }
  }
}
