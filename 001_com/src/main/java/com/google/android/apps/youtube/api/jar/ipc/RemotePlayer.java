/*
 * Defines the binder contract the player service hands out, with a Stub that decodes each call and
 * a Proxy that encodes it. Each proxy method starts a parcel through IpcCalls with the interface
 * token, writes its arguments, and makes a two-way call. That call waits for the reply and
 * rethrows any exception the callee reported. The stub checks the token, reads the arguments in
 * the same order, calls the method and writes a no-exception reply. On the service side
 * createPlayer must come first, since ApiPlayerBridge refuses the other calls until a player
 * exists.
 */
package com.google.android.apps.youtube.api.jar.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface that ApiPlayerService hands out: the embedding app creates the player over
 * its views and surface, loads videos and drives playback, subtitles and controls.
 */
public interface RemotePlayer extends IInterface {

  /**
   * The twelve binders are sent in this order and any of them may be null; autoplay follows them
   * as an int.
   */
  void createPlayer(RemoteSink sink, RemotePlayerView playerView, RemoteRenderer renderer, RemoteAudio audio, RemoteSurfaceHolder surfaceHolder, RemoteCaptions captions, RemoteQuality quality, RemoteCache cache, RemoteStats stats, RemoteControlOverlay controlOverlay, RemoteSubtitlesOverlay subtitlesOverlay, RemoteMetrics metrics, boolean autoplay) throws RemoteException;

  /**
   * The ids travel as a string list and index as a plain int; neither is checked on the way.
   */
  void loadVideos(List<String> videoIds, int index) throws RemoteException;

  void play() throws RemoteException;

  void pause() throws RemoteException;

  void next() throws RemoteException;

  void previous() throws RemoteException;

  void setIndex(int index) throws RemoteException;

  void stop() throws RemoteException;

  void release() throws RemoteException;

  void reload() throws RemoteException;

  /**
   * Sent as 1 or 0, and read back as true for any nonzero value.
   */
  void setFlag(boolean flag) throws RemoteException;

  /**
   * The three strings go in this order, and a null string arrives as null.
   */
  void setSubtitleTrack(String videoId, String languageCode, String offlineSubtitlesPath) throws RemoteException;

  void disableSubtitles() throws RemoteException;

  void showControls() throws RemoteException;

  void hideControls() throws RemoteException;

  abstract class Stub extends Binder implements RemotePlayer {
    static final String DESCRIPTOR = "com.google.android.apps.youtube.api.jar.ipc.RemotePlayer";
    /**
     * Codes count up from FIRST_CALL_TRANSACTION in declaration order, so createPlayer is
     * FIRST_CALL_TRANSACTION and hideControls is FIRST_CALL_TRANSACTION + 14. Proxy and stub share
     * them, so inserting or reordering a code changes what both ends expect.
     */
    static final int TRANSACTION_createPlayer = FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_loadVideos = FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_play = FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_pause = FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_next = FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_previous = FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_setIndex = FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_stop = FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_release = FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_reload = FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_setFlag = FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_setSubtitleTrack = FIRST_CALL_TRANSACTION + 11;
    static final int TRANSACTION_disableSubtitles = FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_showControls = FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_hideControls = FIRST_CALL_TRANSACTION + 14;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static RemotePlayer asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      // A binder from the same process gives back the local stub, so calls skip parceling; any
      // other binder is wrapped in a Proxy.
      return local instanceof RemotePlayer ? (RemotePlayer) local : new Proxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_createPlayer:
          data.enforceInterface(DESCRIPTOR);
          // The twelve binders are read in the proxy's writing order, each wrapped back into its
          // interface, with null staying null; the autoplay int comes last.
          createPlayer(RemoteSink.Stub.asInterface(data.readStrongBinder()),
              RemotePlayerView.Stub.asInterface(data.readStrongBinder()),
              RemoteRenderer.Stub.asInterface(data.readStrongBinder()),
              RemoteAudio.Stub.asInterface(data.readStrongBinder()),
              RemoteSurfaceHolder.Stub.asInterface(data.readStrongBinder()),
              RemoteCaptions.Stub.asInterface(data.readStrongBinder()),
              RemoteQuality.Stub.asInterface(data.readStrongBinder()),
              RemoteCache.Stub.asInterface(data.readStrongBinder()),
              RemoteStats.Stub.asInterface(data.readStrongBinder()),
              RemoteControlOverlay.Stub.asInterface(data.readStrongBinder()),
              RemoteSubtitlesOverlay.Stub.asInterface(data.readStrongBinder()),
              RemoteMetrics.Stub.asInterface(data.readStrongBinder()),
              data.readInt() != 0);
          break;
        case TRANSACTION_loadVideos:
          data.enforceInterface(DESCRIPTOR);
          // createStringArrayList reads what writeStringList wrote; a null list sent by the proxy
          // comes back as null.
          loadVideos(data.createStringArrayList(), data.readInt());
          break;
        case TRANSACTION_play:
          data.enforceInterface(DESCRIPTOR);
          play();
          break;
        case TRANSACTION_pause:
          data.enforceInterface(DESCRIPTOR);
          pause();
          break;
        case TRANSACTION_next:
          data.enforceInterface(DESCRIPTOR);
          next();
          break;
        case TRANSACTION_previous:
          data.enforceInterface(DESCRIPTOR);
          previous();
          break;
        case TRANSACTION_setIndex:
          data.enforceInterface(DESCRIPTOR);
          // The index is passed on as sent, including negative values.
          setIndex(data.readInt());
          break;
        case TRANSACTION_stop:
          data.enforceInterface(DESCRIPTOR);
          stop();
          break;
        case TRANSACTION_release:
          data.enforceInterface(DESCRIPTOR);
          release();
          break;
        case TRANSACTION_reload:
          data.enforceInterface(DESCRIPTOR);
          reload();
          break;
        case TRANSACTION_setFlag:
          data.enforceInterface(DESCRIPTOR);
          // Any nonzero int is taken as true.
          setFlag(data.readInt() != 0);
          break;
        case TRANSACTION_setSubtitleTrack:
          data.enforceInterface(DESCRIPTOR);
          // Arguments are evaluated left to right, so the strings land in the proxy's order: video
          // id, language code, offline path.
          setSubtitleTrack(data.readString(), data.readString(), data.readString());
          break;
        case TRANSACTION_disableSubtitles:
          data.enforceInterface(DESCRIPTOR);
          disableSubtitles();
          break;
        case TRANSACTION_showControls:
          data.enforceInterface(DESCRIPTOR);
          showControls();
          break;
        case TRANSACTION_hideControls:
          data.enforceInterface(DESCRIPTOR);
          hideControls();
          break;
        default:
          // Codes outside the fifteen above go to Binder's default handling and skip the
          // no-exception reply.
          return super.onTransact(code, data, reply, flags);
      }
      // The proxy's readException sees this marker and returns normally; an exception thrown
      // before this line means the marker is never written here.
      reply.writeNoException();
      return true;
    }

    static final class Proxy implements RemotePlayer {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public IBinder asBinder() {
        return remote;
      }

      @Override public void createPlayer(
          RemoteSink sink,
          RemotePlayerView playerView,
          RemoteRenderer renderer,
          RemoteAudio audio,
          RemoteSurfaceHolder surfaceHolder,
          RemoteCaptions captions,
          RemoteQuality quality,
          RemoteCache cache,
          RemoteStats stats,
          RemoteControlOverlay controlOverlay,
          RemoteSubtitlesOverlay subtitlesOverlay,
          RemoteMetrics metrics,
          boolean autoplay)
          throws RemoteException {
        // The token goes first; the stub's enforceInterface checks it before reading any argument.
        Parcel data = IpcCalls.start(DESCRIPTOR);
        // Each interface is sent as its binder, or as null when the argument is null, in the fixed
        // order the stub reads.
        data.writeStrongBinder(sink != null ? sink.asBinder() : null);
        data.writeStrongBinder(playerView != null ? playerView.asBinder() : null);
        data.writeStrongBinder(renderer != null ? renderer.asBinder() : null);
        data.writeStrongBinder(audio != null ? audio.asBinder() : null);
        data.writeStrongBinder(surfaceHolder != null ? surfaceHolder.asBinder() : null);
        data.writeStrongBinder(captions != null ? captions.asBinder() : null);
        data.writeStrongBinder(quality != null ? quality.asBinder() : null);
        data.writeStrongBinder(cache != null ? cache.asBinder() : null);
        data.writeStrongBinder(stats != null ? stats.asBinder() : null);
        data.writeStrongBinder(controlOverlay != null ? controlOverlay.asBinder() : null);
        data.writeStrongBinder(subtitlesOverlay != null ? subtitlesOverlay.asBinder() : null);
        data.writeStrongBinder(metrics != null ? metrics.asBinder() : null);
        // Autoplay goes last as 1 or 0, after all twelve binders.
        data.writeInt(autoplay ? 1 : 0);
        IpcCalls.call(remote, TRANSACTION_createPlayer, data);
      }

      @Override public void loadVideos(List<String> videoIds, int index) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        // The list is written with its length, so the stub rebuilds it whole, or as null if it was
        // null.
        data.writeStringList(videoIds);
        data.writeInt(index);
        IpcCalls.call(remote, TRANSACTION_loadVideos, data);
      }

      @Override public void play() throws RemoteException {
        // Argument-free calls send only the token.
        IpcCalls.call(remote, TRANSACTION_play, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void pause() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_pause, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void next() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_next, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void previous() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_previous, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void setIndex(int index) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        // The index is written as it is; range checks, if any, belong to the service side.
        data.writeInt(index);
        IpcCalls.call(remote, TRANSACTION_setIndex, data);
      }

      @Override public void stop() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_stop, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void release() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_release, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void reload() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_reload, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void setFlag(boolean flag) throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        // For example, setFlag(true) writes 1 and setFlag(false) writes 0.
        data.writeInt(flag ? 1 : 0);
        IpcCalls.call(remote, TRANSACTION_setFlag, data);
      }

      @Override public void setSubtitleTrack(
          String videoId,
          String languageCode,
          String offlineSubtitlesPath)
          throws RemoteException {
        Parcel data = IpcCalls.start(DESCRIPTOR);
        // Written in the same order the stub reads them: video id, language code, offline
        // subtitles path.
        data.writeString(videoId);
        data.writeString(languageCode);
        data.writeString(offlineSubtitlesPath);
        IpcCalls.call(remote, TRANSACTION_setSubtitleTrack, data);
      }

      @Override public void disableSubtitles() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_disableSubtitles, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void showControls() throws RemoteException {
        IpcCalls.call(remote, TRANSACTION_showControls, IpcCalls.start(DESCRIPTOR));
      }

      @Override public void hideControls() throws RemoteException {
        // Like every proxy call here, this blocks until the service's stub has queued the task and
        // replied; the action itself runs later on the service's handler.
        IpcCalls.call(remote, TRANSACTION_hideControls, IpcCalls.start(DESCRIPTOR));
      }
    }
  }
}
