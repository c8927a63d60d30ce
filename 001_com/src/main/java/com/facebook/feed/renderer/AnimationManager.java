package com.facebook.feed.renderer;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Knows which of the feed's animations run now, each under a key naming what it animates (e.g.
 * a page's like icon), so a row rebound while it runs can leave it be.
 */
@Singleton
public class AnimationManager {
  private final Set<String> running = Sets.newHashSet();

  public static String createKey(String kind, String id) {
    return kind + ":" + id;
  }

  public synchronized void onAnimationStarted(String key) {
    running.add(key);
  }

  public synchronized void onAnimationEnded(String key) {
    running.remove(key);
  }

  public synchronized boolean isAnimating(String key) {
    return running.contains(key);
  }
}
