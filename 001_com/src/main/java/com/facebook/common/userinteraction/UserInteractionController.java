package com.facebook.common.userinteraction;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Knows whether the user is interacting, such as scrolling a list, so background work can wait.
 * Each interacting object counts until it stops; listeners hear the first start and last stop.
 */
public class UserInteractionController {
  private final Map<Object, Boolean> interacting = new IdentityHashMap<>();
  private final List<UserInteractionListener> listeners = new ArrayList<>();

  public synchronized void addListener(UserInteractionListener listener) {
    listeners.add(listener);
  }

  public synchronized void removeListener(UserInteractionListener listener) {
    listeners.remove(listener);
  }

  public synchronized boolean isUserInteracting() {
    return !interacting.isEmpty();
  }

  public void interactionStarted(Object source) {
    boolean changed;
    synchronized (this) {
      changed = interacting.isEmpty();
      interacting.put(source, Boolean.TRUE);
    }
    if (changed) {
      notifyListeners(true);
    }
  }

  public void interactionStopped(Object source) {
    boolean changed;
    synchronized (this) {
      changed = interacting.remove(source) != null && interacting.isEmpty();
    }
    if (changed) {
      notifyListeners(false);
    }
  }

  private void notifyListeners(boolean isInteracting) {
    List<UserInteractionListener> toNotify;
    synchronized (this) {
      toNotify = ImmutableList.copyOf(listeners);
    }
    for (UserInteractionListener listener : toNotify) {
      listener.onUserInteractionChanged(isInteracting);
    }
  }
}
