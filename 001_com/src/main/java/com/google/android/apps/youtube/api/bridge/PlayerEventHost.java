package com.google.android.apps.youtube.api.bridge;

import android.os.Handler;

import com.google.android.apps.youtube.api.jar.ipc.RemotePlayer;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSink;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The embedding app's side of an API player: holds the player binder it subscribed to, hands the
 * sink to the player and passes each event to its listeners on its handler's thread.
 */
public final class PlayerEventHost {

  /** Hears the player's events (see {@link com.google.android.apps.youtube.api.jar.ipc.RemoteSink}). */
  public interface Listener {
    void onEvent(int type, int id, int errorCode);

    /** The player was released; the host holds no subscriber any more. */
    void onReleased();
  }

  final Handler handler;
  RemotePlayer subscriber;
  private final PlayerEventForwarder sink;
  private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

  public PlayerEventHost(Handler handler, RemotePlayer subscriber) {
    this.handler = Preconditions.checkNotNull(handler, "handler cannot be null");
    this.subscriber = Preconditions.checkNotNull(subscriber, "subscriber cannot be null");
    this.sink = new PlayerEventForwarder(this, (byte) 0) {};
  }

  /** The binder the player reports to: pass it to {@link RemotePlayer#createPlayer}. */
  public RemoteSink getSink() {
    return sink;
  }

  /** The player binder, or null once the player was released. */
  public RemotePlayer getSubscriber() {
    return subscriber;
  }

  public void addListener(Listener listener) {
    listeners.add(Preconditions.checkNotNull(listener, "listener cannot be null"));
  }

  void handleEvent(int type, int id, int errorCode) {
    for (Listener listener : listeners) {
      listener.onEvent(type, id, errorCode);
    }
  }

  void notifyListeners() {
    for (Listener listener : listeners) {
      listener.onReleased();
    }
  }
}
