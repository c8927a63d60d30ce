package com.facebook.widget.listview;

import android.widget.AbsListView;

import com.facebook.common.userinteraction.UserInteractionController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Preloads the rows of a list around the visible ones as it scrolls: the rows within the buffer
 * above and below the screen (and, by its type, the visible ones) are preloaded once, in the order
 * its direction gives; a row that leaves that range has its preload cancelled. Added as a scroll
 * listener of the list by its owner.
 */
public abstract class ListViewPreloader implements AbsListView.OnScrollListener {
  /** In which order the rows of the range are preloaded: nearest to the screen first or last. */
  public enum PreloadDirection {
    CLOSEST_FIRST,
    FURTHEST_FIRST
  }

  /** Whether the visible rows are preloaded too. */
  public enum PreloadType {
    ALL_OFFSCREEN,
    ALL_ONSCREEN_AND_OFFSCREEN
  }

  /** How many rows above and below the visible ones are preloaded. */
  public static class PreloadBufferSize {
    public final int above;
    public final int below;

    public PreloadBufferSize(int above, int below) {
      this.above = above;
      this.below = below;
    }
  }

  public interface PreloadBufferSizeCalculator {
    PreloadBufferSize getBufferSize();
  }

  private final BetterListView listView;
  private final PreloadBufferSizeCalculator bufferSizeCalculator;
  private final PreloadDirection direction;
  private final PreloadType type;
  private final UserInteractionController userInteractionController;
  private final boolean preloadDuringInteraction;
  private final Set<Integer> preloaded = new HashSet<>();

  public ListViewPreloader(BetterListView listView, PreloadBufferSizeCalculator bufferSizeCalculator,
      PreloadDirection direction, PreloadType type,
      UserInteractionController userInteractionController, boolean preloadDuringInteraction) {
    this.listView = listView;
    this.bufferSizeCalculator = bufferSizeCalculator;
    this.direction = direction;
    this.type = type;
    this.userInteractionController = userInteractionController;
    this.preloadDuringInteraction = preloadDuringInteraction;
  }

  public abstract void preload(int position);

  public abstract void cancelPreload(int position);

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {}

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    if (!preloadDuringInteraction && userInteractionController.isUserInteracting()) {
      return;
    }
    update(firstVisibleItem, firstVisibleItem + visibleItemCount - 1, totalItemCount);
  }

  private void update(int firstVisible, int lastVisible, int count) {
    PreloadBufferSize buffer = bufferSizeCalculator.getBufferSize();
    int start = Math.max(0, firstVisible - buffer.above);
    int end = Math.min(count - 1, lastVisible + buffer.below);
    List<Integer> wanted = new ArrayList<>();
    for (int position = start; position <= end; position++) {
      boolean visible = position >= firstVisible && position <= lastVisible;
      if (!visible || type == PreloadType.ALL_ONSCREEN_AND_OFFSCREEN) {
        wanted.add(position);
      }
    }
    wanted.sort((a, b) -> {
      int byDistance = Integer.compare(distance(a, firstVisible, lastVisible),
          distance(b, firstVisible, lastVisible));
      return direction == PreloadDirection.CLOSEST_FIRST ? byDistance : -byDistance;
    });
    for (Integer position : new ArrayList<>(preloaded)) {
      if (!wanted.contains(position)) {
        preloaded.remove(position);
        cancelPreload(position);
      }
    }
    for (Integer position : wanted) {
      if (preloaded.add(position)) {
        preload(position);
      }
    }
  }

  private static int distance(int position, int firstVisible, int lastVisible) {
    return position < firstVisible ? firstVisible - position
        : position > lastVisible ? position - lastVisible : 0;
  }
}
