/*
 * Maps each footer styling to the view class used for it and builds new instances of that view.
 * StoryFooterSection uses getViewClass as the view pool key and createView when the pool has
 * nothing to reuse, so for each styling the two switches must name the same class.
 * DEFAULT_FEEDBACK and GROUPS_FEEDBACK share DefaultFeedbackView, so their views share one pool
 * entry. getInstance lazily creates the single instance under the class lock.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.view.View;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This factory generates the different story footer views used in newsfeed and permalink display
 */
@Singleton
public class StoryFooterViewFactory {
  private static final Class<?> logTag = StoryFooterViewFactory.class;
  private static StoryFooterViewFactory instance;

  @Inject
  public StoryFooterViewFactory() { }

  /**
   * Returns null for EMPTY, the only constant without a case, just as getViewClass does.
   */
  public static View createView(Context context, StoryFooterSection.StoryFooterStyling styling) {
    switch (styling) {
      case DEFAULT_FEEDBACK:
      case GROUPS_FEEDBACK:
        return new DefaultFeedbackView(context);
      case SUBSTORY_FEEDBACK:
        return new SubStoryFeedbackView(context);
      case PERMALINK_FEEDBACK:
        return new PermalinkFeedbackView(context);
      case PAGE_FEEDBACK:
        return new FeedStoryPageFeedbackView(context);
      case FRIEND_STORY_FEEDBACK:
        return new FriendStoryFeedbackView(context);
      case CONDENSED_FEEDBACK:
        return new StoryCondensedFeedback(context);
      default:
        break;
    }
    return null;
  }

  /**
   * Must return exactly the class that createView builds for the same styling, or recycled views
   * would be filed and looked up under different keys.
   */
  public static Class<? extends View> getViewClass(StoryFooterSection.StoryFooterStyling styling) {
    switch (styling) {
      case DEFAULT_FEEDBACK:
      case GROUPS_FEEDBACK:
        return DefaultFeedbackView.class;
      case SUBSTORY_FEEDBACK:
        return SubStoryFeedbackView.class;
      case PERMALINK_FEEDBACK:
        return PermalinkFeedbackView.class;
      case PAGE_FEEDBACK:
        return FeedStoryPageFeedbackView.class;
      case FRIEND_STORY_FEEDBACK:
        return FriendStoryFeedbackView.class;
      case CONDENSED_FEEDBACK:
        return StoryCondensedFeedback.class;
      default:
        break;
    }
    return null;
  }

  private static StoryFooterViewFactory createInstance() {
    return new StoryFooterViewFactory();
  }

  public static StoryFooterViewFactory getInstance(final InjectorLike injector) {
    // The lock makes the null check and creation atomic, so concurrent first calls still produce
    // one instance.
    synchronized (StoryFooterViewFactory.class) {
      if (instance == null) {
        final ScopeStack scopeStack = ScopeStack.get();
        // Scopes are entered as Singleton then context and exited in reverse order in the finally
        // blocks, so a failure in creation still leaves both scope stacks balanced.
        scopeStack.enterScope(Singleton.class);
        try {
          final ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            injector.getFbInjector();
            instance = createInstance();
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }
}
