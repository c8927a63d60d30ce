package com.facebook.multiprocess.peer.state;

import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;

/**
 * State that the app's processes share under keys: each process sets what holds for it (which
 * thread is on screen, whether chat heads are open) and reads what the others set. Within one
 * process the states are kept in memory.
 */
public class StatefulPeerManager {
  private final ConcurrentMap<Uri, Object> states = new ConcurrentHashMap<Uri, Object>();

  @Nullable
  public Object getState(Uri key) {
    return states.get(key);
  }

  public boolean hasState(Uri key) {
    return states.containsKey(key);
  }

  public void setState(Uri key, Object value) {
    states.put(key, value);
  }

  public void clearState(Uri key) {
    states.remove(key);
  }
}
