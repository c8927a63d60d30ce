/*
 * Keeps a set of list items considered on screen in an AbsListView and tells registered listeners
 * when an item enters or leaves it, plus, for interested listeners, what percentage of a feed unit
 * is visible. refreshVisibleItems and onScroll diff the list's visible range against that set,
 * while clearVisibleItems exits everything in range and flushes the impression logger.
 * enterViewport and exitViewport notify only when the set actually changes, so calling them for an
 * item already in or out has no effect. onScroll does nothing while tracking is disabled, and
 * setTrackingEnabled re-syncs or clears the set before changing the flag.
 */
package com.facebook.feed.viewport;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.facebook.feed.logging.FeedUnitImpressionLoggerController;
import com.facebook.feed.ui.FeedUnitHeightTracker;
import com.facebook.feed.ui.NewsFeedAdapter;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLHoldoutAdFeedUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.widget.listview.ManagedRecycleViewAdapter;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Viewport {
    private static Viewport sInstance;
    private final List<ViewportEventListener> listeners;
    private FeedUnitImpressionLoggerController impressionLoggerController;
    /**
     * Current membership; enter and exit events fire only on additions to or removals from this
     * set.
     */
    private Set<Object> visibleItems;
    /**
     * Scratch set used only inside refreshVisibleItems and emptied at its end.
     */
    private Set<Object> previouslyVisibleItems;
    /**
     * Both positions stay -1 until the first refresh, scroll or clear reads them from the list.
     */
    private int firstVisiblePosition = -1;
    private int lastVisiblePosition = -1;
    /**
     * Starts true; only onScroll checks it.
     */
    private boolean trackingEnabled = true;

    private static Viewport createInstance(InjectorLike injectorLike) {
        return new Viewport((FeedUnitImpressionLoggerController) FeedUnitImpressionLoggerController.getInstance(injectorLike));
    }

    public static Viewport getInstance(InjectorLike injectorLike) {
        synchronized (Viewport.class) {
            if (sInstance == null) {
                ScopeStack scopeStack = ScopeStack.get();
                scopeStack.push(Singleton.class);
                try {
                    ContextScope contextScope = injectorLike.getInstance(ContextScope.class);
                    contextScope.enter();
                    try {
                        sInstance = createInstance(injectorLike.getFbInjector());
                    } finally {
                        contextScope.exit();
                    }
                } finally {
                    scopeStack.pop(Singleton.class);
                }
            }
        }
        return sInstance;
    }

    @Inject
    public Viewport(FeedUnitImpressionLoggerController feedUnitImpressionLoggerController) {
        this.impressionLoggerController = feedUnitImpressionLoggerController;
        this.listeners = Lists.newArrayList();
        this.visibleItems = Sets.newHashSet();
        this.previouslyVisibleItems = Sets.newHashSet();
    }

    /**
     * Duplicate registrations are ignored, so each listener gets each event once; listeners are
     * notified in registration order.
     */
    public final void addListener(ViewportEventListener viewportEventListener) {
        if (!this.listeners.contains(viewportEventListener)) {
            this.listeners.add(viewportEventListener);
        }
    }

    public final void removeListener(ViewportEventListener viewportEventListener) {
        this.listeners.remove(viewportEventListener);
    }

    /**
     * Rebuilds the set from positions first..last without firing events for items that stay
     * visible. Example: set {A, B}, list now shows B and C: B is re-added silently, C goes through
     * enterViewport, and A, left behind in the scratch set, is exited, leaving {B, C}.
     */
    public final void refreshVisibleItems(AbsListView absListView) {
        int position;
        this.firstVisiblePosition = absListView.getFirstVisiblePosition();
        this.lastVisiblePosition = absListView.getLastVisiblePosition();
        this.previouslyVisibleItems.addAll(this.visibleItems);
        this.visibleItems.clear();
        for (position = this.firstVisiblePosition; position <= this.lastVisiblePosition; position++) {
            Object itemAtPosition = absListView.getItemAtPosition(position);
            if (this.previouslyVisibleItems.contains(itemAtPosition)) {
                this.visibleItems.add(itemAtPosition);
            } else {
                enterViewport(itemAtPosition);
            }
        }
        // Whatever was visible before and is not visible now leaves the viewport.
        this.previouslyVisibleItems.removeAll(this.visibleItems);
        for (Object previousItem : this.previouslyVisibleItems) {
            // The item is put back first because exitViewport notifies only when its removal from
            // the set succeeds.
            this.visibleItems.add(previousItem);
            exitViewport(previousItem);
        }
        this.previouslyVisibleItems.clear();
    }

    /**
     * The caller's firstVisibleItem and visibleItemCount choose the items reported, and offset
     * doubles as the child index for the percentage, so child 0 must be the view for
     * firstVisibleItem.
     */
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount) {
        if (this.trackingEnabled) {
            int previousFirst = this.firstVisiblePosition;
            int previousLast = this.lastVisiblePosition;
            this.firstVisiblePosition = absListView.getFirstVisiblePosition();
            this.lastVisiblePosition = absListView.getLastVisiblePosition();
            // Items handled in this pass: an object shown at several positions is entered and
            // measured once and is never exited below.
            Set<Object> reportedItems = Sets.newHashSet();
            for (int offset = 0; offset < visibleItemCount; offset++) {
                Object itemAtPosition = absListView.getItemAtPosition(firstVisibleItem + offset);
                if (!reportedItems.contains(itemAtPosition)) {
                    // Has no effect for items already in the set, but the percentage is still
                    // reported on every scroll.
                    enterViewport(itemAtPosition);
                    reportVisiblePercentage(absListView, itemAtPosition, offset);
                    reportedItems.add(itemAtPosition);
                }
            }
            // Positions that scrolled off the top or the bottom leave the viewport.
            int position;
            // Only one direction is checked per call. Example: range 3..7 moving to 5..9 checks
            // positions 3 and 4; range 5..9 moving to 3..7 checks 9, then 8.
            if (previousFirst < this.firstVisiblePosition) {
                position = previousFirst;
                while (position < this.firstVisiblePosition) {
                    exitIfNotVisible(absListView, reportedItems, position);
                    position++;
                }
            } else if (previousLast > this.lastVisiblePosition) {
                position = previousLast;
                while (position > this.lastVisiblePosition) {
                    exitIfNotVisible(absListView, reportedItems, position);
                    position--;
                }
            }
        }
    }

    /**
     * Exits the item now at position i unless it was handled in the current scroll pass.
     */
    private void exitIfNotVisible(AbsListView absListView, Set<Object> set, int i) {
        Object itemAtPosition = absListView.getItemAtPosition(i);
        if (!set.contains(itemAtPosition)) {
            exitViewport(itemAtPosition);
        }
    }

    /**
     * Only feed edges and feed units qualify; with no listeners, or none interested, the answer is
     * false.
     */
    public final boolean hasInterestedListener(Object obj) {
        if (!(obj instanceof FeedEdge) && !(obj instanceof FeedUnit)) {
            return false;
        }
        for (ViewportEventListener listener : this.listeners) {
            if (listener.isInterestedIn(obj)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes the share of the unit inside the list's bounds. The unit's height comes from the
     * adapter's height tracker when a NewsFeedAdapter is found, else from the child view. A
     * holdout ad unit counts as exactly the list's height. A height of 0 reports nothing, which
     * also keeps the division from dividing by zero.
     */
    private void reportVisiblePercentage(AbsListView absListView, Object obj, int childIndex) {
        if (hasInterestedListener(obj)) {
            int height = absListView.getHeight();
            View childAt = absListView.getChildAt(childIndex);
            if (childAt != null && height > 0) {
                int childHeight = childAt.getHeight();
                FeedUnit feedUnit = obj instanceof FeedEdge ? ((FeedEdge) obj).getFeedUnit() : (FeedUnit) obj;
                FeedUnitHeightTracker feedUnitHeightTracker = getHeightTracker(absListView);
                if (feedUnitHeightTracker != null) {
                    childHeight = feedUnitHeightTracker.getHeight(feedUnit);
                }
                if (feedUnit instanceof GraphQLHoldoutAdFeedUnit) {
                    childHeight = height;
                }
                int unitHeight = childHeight;
                if (unitHeight > 0) {
                    int top = childAt.getTop();
                    // Only the first child's top is corrected, by the tracker's offset for the
                    // first visible position.
                    if (feedUnitHeightTracker != null && childIndex == 0) {
                        top -= feedUnitHeightTracker.getTopOffset(feedUnit, this.firstVisiblePosition);
                    }
                    // Pixels hidden above the list. Example: list 1000 high, unit 400 high at top
                    // -100: 100 hidden above, max(300 - 1000, 0) = 0 below, so 100 - 100*100/400 =
                    // 75. At top 800, 200 is hidden below and the result is 50; integer division
                    // rounds the hidden share down.
                    int max = Math.max(top * -1, 0);
                    // Share of the unit's height that is inside the list, in percent.
                    notifyVisiblePercentage(obj, 100 - (((Math.max((top + unitHeight) - height, 0) + max) * 100) / unitHeight));
                }
            }
        }
    }

    /**
     * The same index is a no-op. Otherwise listeners see 0%, an exit, the index change, an enter
     * and 100%, in that order. The exit notifies only if the unit was in the set, while the enter
     * that follows always does.
     */
    public final void onSelectedIndexChanged(ScrollableItemListFeedUnit scrollableItemListFeedUnit, int i) {
        if (scrollableItemListFeedUnit.getSelectedIndex() != i) {
            notifyVisiblePercentage(scrollableItemListFeedUnit, 0);
            exitViewport(scrollableItemListFeedUnit);
            scrollableItemListFeedUnit.setSelectedIndex(i);
            enterViewport(scrollableItemListFeedUnit);
            notifyVisiblePercentage(scrollableItemListFeedUnit, 100);
        }
    }

    /**
     * Exits each item in the list's current range, then empties the set, so items outside that
     * range are dropped without exit events; the impression logger is flushed last.
     */
    public final void clearVisibleItems(AbsListView absListView) {
        int position;
        this.firstVisiblePosition = absListView.getFirstVisiblePosition();
        this.lastVisiblePosition = absListView.getLastVisiblePosition();
        for (position = this.firstVisiblePosition; position <= this.lastVisiblePosition; position++) {
            exitViewport(absListView.getItemAtPosition(position));
        }
        this.visibleItems.clear();
        this.impressionLoggerController.flush();
    }

    public final void flushImpressions() {
        this.impressionLoggerController.flush();
    }

    public final void setTrackingEnabled(boolean enabled, AbsListView absListView) {
        if (enabled) {
            refreshVisibleItems(absListView);
        } else {
            clearVisibleItems(absListView);
        }
        // The flag changes only after the re-sync; refresh and clear ignore it, so they run
        // whatever its value.
        this.trackingEnabled = enabled;
    }

    /**
     * Returns whether the item was newly added; listeners hear onEnterViewport only then.
     */
    @VisibleForTesting
    private boolean enterViewport(Object obj) {
        if (!this.visibleItems.add(obj)) {
            return false;
        }
        for (ViewportEventListener listener : this.listeners) {
            listener.onEnterViewport(obj);
        }
        return true;
    }

    /**
     * Mirror of enterViewport: listeners hear onExitViewport only when the item was actually in
     * the set.
     */
    @VisibleForTesting
    private boolean exitViewport(Object obj) {
        if (!this.visibleItems.remove(obj)) {
            return false;
        }
        for (ViewportEventListener listener : this.listeners) {
            listener.onExitViewport(obj);
        }
        return true;
    }

    /**
     * Sent to interested listeners whether or not the item is in the visible set.
     */
    @VisibleForTesting
    private void notifyVisiblePercentage(Object obj, int i) {
        for (ViewportEventListener viewportEventListener : this.listeners) {
            if (viewportEventListener.isInterestedIn(obj)) {
                viewportEventListener.onVisiblePercentageChanged(obj, i);
            }
        }
    }

    @Nullable
    private static FeedUnitHeightTracker getHeightTracker(AbsListView absListView) {
        NewsFeedAdapter adapter = getNewsFeedAdapter(absListView);
        return adapter != null ? adapter.getFeedUnitHeightTracker() : null;
    }

    /**
     * Unwraps one level of ManagedRecycleViewAdapter; any other adapter yields null, and callers
     * then fall back to the child view's height with no top offset.
     */
    @Nullable
    private static NewsFeedAdapter getNewsFeedAdapter(AbsListView absListView) {
        ListAdapter adapter = absListView.getAdapter();
        if (adapter instanceof ManagedRecycleViewAdapter) {
            adapter = ((ManagedRecycleViewAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof NewsFeedAdapter) {
            return (NewsFeedAdapter) adapter;
        }
        return null;
    }
}
