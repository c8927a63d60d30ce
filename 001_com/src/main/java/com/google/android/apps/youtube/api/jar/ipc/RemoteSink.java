package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the embedding app's event sink: the API player reports each state change
 * (event type, index of the video, error code) and its release.
 */
public interface RemoteSink extends IInterface {
  /** Event types: the video at the index is cued, playing, paused, stopped. */
  int EVENT_CUED = 1;
  int EVENT_PLAYING = 2;
  int EVENT_PAUSED = 3;
  int EVENT_STOPPED = 4;
  int EVENT_CONTROLS_SHOWN = 5;
  int EVENT_CONTROLS_HIDDEN = 6;
  /** An error; the error code says which. */
  int EVENT_ERROR = 7;

  /** Error codes: no video loaded; an index outside the loaded list. */
  int ERROR_NO_VIDEO = 1;
  int ERROR_BAD_INDEX = 2;

  void onEvent(int type, int id, int errorCode) throws RemoteException;

  void onReleased() throws RemoteException;

  abstract class Stub extends Binder implements RemoteSink {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemoteSink";
    static final int TRANSACTION_onEvent = FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_onReleased = FIRST_CALL_TRANSACTION + 1;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemoteSink asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemoteSink ? (RemoteSink) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_onEvent:
          data.enforceInterface(DESCRIPTOR);
          onEvent(data.readInt(), data.readInt(), data.readInt());
          break;
        case TRANSACTION_onReleased:
          data.enforceInterface(DESCRIPTOR);
          onReleased();
          break;
        default:
          return super.onTransact(code, data, reply, flags);
      }
      reply.writeNoException();
      return true;
    }

    static final class Proxy implements RemoteSink {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public IBinder asBinder() {
        return remote;
      }

      @Override public void onEvent(int type, int id, int errorCode) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        data.writeInt(type);
        data.writeInt(id);
        data.writeInt(errorCode);
        IpcCalls.call(remote, TRANSACTION_onEvent, data);
      }

      @Override public void onReleased() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_onReleased, IpcCalls.start(DESCRIPTOR));
      }
    }
  }
}
