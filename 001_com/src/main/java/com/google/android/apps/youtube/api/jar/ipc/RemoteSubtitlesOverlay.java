/*
 * Lets the player drive the embedding app's subtitles overlay across a Binder: show a list of
 * lines, clear it, hide it, and set the text size and style. The Proxy writes each call's
 * arguments into a Parcel under its own transaction code. The remote Stub's onTransact reads them
 * back in the same order before calling the implementation. asInterface picks the local object
 * when one lives in this process, and a Proxy otherwise.
 */
package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.apps.youtube.datalib.legacy.model.SubtitlesStyle;

import java.util.List;

/**
 * Binder interface of the embedding app's subtitles overlay: the lines shown, their text size
 * and style; clear and hide.
 */
public interface RemoteSubtitlesOverlay extends IInterface {

  void setSubtitles(List lines) throws RemoteException;

  void clear() throws RemoteException;

  void hide() throws RemoteException;

  void setTextSize(float size) throws RemoteException;

  void setStyle(SubtitlesStyle style) throws RemoteException;

  abstract class Stub extends Binder implements RemoteSubtitlesOverlay {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemoteSubtitlesOverlay";
    /**
     * There are five codes, numbered in declaration order from FIRST_CALL_TRANSACTION; the Proxy
     * and the Stub must use the same numbering.
     */
    static final int TRANSACTION_setSubtitles = FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_clear = FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_hide = FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_setTextSize = FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_setStyle = FIRST_CALL_TRANSACTION + 4;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemoteSubtitlesOverlay asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      return local instanceof RemoteSubtitlesOverlay ? (RemoteSubtitlesOverlay) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_setSubtitles:
          data.enforceInterface(DESCRIPTOR);
          // The list is read with the class loader of the concrete Stub subclass, so element types
          // that need a class lookup, such as Parcelables, resolve from that class's code; a null
          // list written by the Proxy reads back as null.
          setSubtitles(data.readArrayList(getClass().getClassLoader()));
          break;
        case TRANSACTION_clear:
          data.enforceInterface(DESCRIPTOR);
          clear();
          break;
        case TRANSACTION_hide:
          data.enforceInterface(DESCRIPTOR);
          hide();
          break;
        case TRANSACTION_setTextSize:
          data.enforceInterface(DESCRIPTOR);
          setTextSize(data.readFloat());
          break;
        case TRANSACTION_setStyle:
          data.enforceInterface(DESCRIPTOR);
          // readFrom must consume exactly what writeTo wrote on the Proxy side, so any change to
          // the field order on one side needs the same change on the other.
          setStyle(SubtitlesStyle.readFrom(data));
          break;
        default:
          return super.onTransact(code, data, reply, flags);
      }
      reply.writeNoException();
      return true;
    }

    static final class Proxy implements RemoteSubtitlesOverlay {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public IBinder asBinder() {
        return remote;
      }

      @Override public void setSubtitles(List lines) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        // writeList accepts only element types that Parcel knows how to write, and throws at
        // runtime for any other.
        data.writeList(lines);
        IpcCalls.call(remote, TRANSACTION_setSubtitles, data);
      }

      @Override public void clear() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_clear, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void hide() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_hide, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void setTextSize(float size) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        data.writeFloat(size);
        IpcCalls.call(remote, TRANSACTION_setTextSize, data);
      }

      @Override public void setStyle(SubtitlesStyle style) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        SubtitlesStyle.writeTo(style, data);
        IpcCalls.call(remote, TRANSACTION_setStyle, data);
      }
    }
  }
}
