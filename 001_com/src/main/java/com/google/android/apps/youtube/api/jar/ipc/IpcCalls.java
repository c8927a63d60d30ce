package com.google.android.apps.youtube.api.jar.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The proxies' two-way call: interface token and arguments out, the callee's exception back.
 */
final class IpcCalls {

  private IpcCalls() {}

  static Parcel start(String descriptor) {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  static void call(IBinder remote, int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
