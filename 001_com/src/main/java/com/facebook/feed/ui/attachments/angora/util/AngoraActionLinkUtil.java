/*
 * Renders and wires up the action icon on feed attachment views for two kinds of action link:
 * friend requests on friendable profiles and page likes. bindActionLink renders the icon first and
 * attaches a click listener only when an icon was rendered. The listeners find their attachment
 * and a weak reference to the body container through view tags set at bind time. Friend clicks
 * flip the requested state right away, re-render, and keep the icon disabled until the friending
 * future completes on the UI thread, reverting on failure. Page-like clicks post an event to the
 * feed event bus and re-render with animation, and one lazily built instance is shared.
 */
package com.facebook.feed.ui.attachments.angora.util;

import android.content.Context;
import android.text.SpannedString;
import android.view.View;
import android.view.View.OnClickListener;

import com.facebook.R;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.ui.animation.LikeIconPopAnimationHelper;
import com.facebook.feed.renderer.AnimationManager;
import com.facebook.feed.renderer.FeedAnimatorListener;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.UfiEvents;
import com.facebook.friends.FriendingClient;
import com.facebook.friends.constants.FriendRequestCancelRef;
import com.facebook.friends.constants.FriendRequestHowFound;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.toaster.Toaster;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility class for logic related to attaching a clickable action link
 * into an attachment.
 *
 * Think of this as like a Controller for this particular part of the View.
 */
@Singleton
public class AngoraActionLinkUtil {

  /**
   * Used only in the constructor, to load the requested label.
   */
  private final Context context;

  /**
   * Sends or cancels friend requests for the friend click listener.
   */
  final FriendingClient friendingClient;

  final FeedEventBus feedEventBus;

  /**
   * Delivers the friending future's result on the UI thread, where the views are updated.
   */
  final AndroidThreadUtil threadUtil;

  private final ErrorMessageGenerator errorMessageGenerator;

  private final Toaster toaster;

  /**
   * Passed to the pop animation's listener, keyed by the liked page's id.
   */
  private final AnimationManager animationManager;

  /**
   * One listener shared by every bound friend icon; it holds no per-attachment state and reads
   * everything it needs from the clicked view's tags.
   */
  private final OnClickListener friendClickListener;

  /**
   * Label shown in the context text while a friend request is pending; also compared against the
   * current text to tell whether it has already been swapped in.
   */
  private final String pymkRequestedText;

  /**
   * Shared by every bound page-like icon and, like the friend listener, driven only by view tags.
   */
  private final OnClickListener pageLikeClickListener;

  @Inject
  public AngoraActionLinkUtil(
      final Context context,
      final FriendingClient friendingClient,
      final FeedEventBus feedEventBus,
      AndroidThreadUtil threadUtil,
      ErrorMessageGenerator errorMessageGenerator,
      Toaster toaster,
      AnimationManager animationManager) {
    this.context = context;
    this.friendingClient = friendingClient;
    this.feedEventBus = feedEventBus;
    this.threadUtil = threadUtil;
    this.errorMessageGenerator = errorMessageGenerator;
    this.toaster = toaster;
    this.animationManager = animationManager;
    this.friendClickListener = new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both tags are set in attachActionClickListener; the container sits behind a
        // WeakReference, so the tag does not hold it strongly and get() can return null.
        final GraphQLStoryAttachment target = (GraphQLStoryAttachment)
            v.getTag(R.id.feed_story_attachment);
        final AngoraGenericAttachmentView.AngoraAttachmentBodyContainer container =
            (AngoraGenericAttachmentView.AngoraAttachmentBodyContainer)
                ((WeakReference<?>) v.getTag(R.id.feed_story_attachment_body_container)).get();
        // If the container is gone, the click does nothing and no request is sent.
        if (container != null) {
          // The prior state is kept so a failure can restore it exactly. Example: not requested,
          // so sendFriendRequest runs and the flag becomes true; if it fails, the flag returns to
          // false and the add-friend glyph comes back.
          final boolean wasRequested = target.isFriendRequested();
          ListenableFuture future =
              wasRequested ?
                  friendingClient.cancelFriendRequest(
                      Long.valueOf(target.target.id), FriendRequestCancelRef.FEED) :
                  friendingClient.sendFriendRequest(
                      Long.valueOf(target.target.id), FriendRequestHowFound.NEWSFEED, null, null);
          // The icon stays disabled until one of the callbacks below re-enables it, which blocks a
          // second tap from starting an overlapping request.
          container.attachmentView.getActionIcon().setEnabled(false);
          // The state is flipped before the server answers, so the new glyph and label show at
          // once.
          target.setFriendRequested(!wasRequested);
          AngoraActionLinkUtil.this.renderActionIcon(container, target);
          AngoraActionLinkUtil.this.threadUtil.addUiThreadCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
              container.attachmentView.getActionIcon().setEnabled(true);
            }

            @Override
            public void onFailure(Throwable t) {
              String errorMessage = AngoraActionLinkUtil.this.errorMessageGenerator.getErrorMessage(t);
              AngoraActionLinkUtil.this.toaster.toast(errorMessage);
              // The flag is restored before re-rendering, because renderActionIcon picks the glyph
              // and context text from it.
              target.setFriendRequested(wasRequested);
              renderActionIcon(container, target);
              container.attachmentView.getActionIcon().setEnabled(true);
            }
          });
        }
      }
    };
    // Loaded once here, so every render compares against and shows the same string.
    pymkRequestedText = this.context.getResources().getString(R.string.feed_pymk_requested);
    this.pageLikeClickListener = new OnClickListener() {
      @Override
      public void onClick(View v) {
        GraphQLStoryAttachment target = (GraphQLStoryAttachment)
            v.getTag(R.id.feed_story_attachment);
        final AngoraGenericAttachmentView.AngoraAttachmentBodyContainer container =
            (AngoraGenericAttachmentView.AngoraAttachmentBodyContainer)
                ((WeakReference<?>) v.getTag(R.id.feed_story_attachment_body_container)).get();
        // Without a container or a story there is nothing to report or redraw.
        GraphQLStory feedStory = target.getStory();
        if (container == null || feedStory == null) {
          return;
        }
        // When the story sits inside a parent story, the event uses the parent's cache id and
        // feedback.
        FeedUnit feedUnit = feedStory.getParentFeedUnit();
        if (feedUnit != null && feedUnit instanceof GraphQLStory) {
          feedStory = (GraphQLStory) feedUnit;
        }
        // This listener does not change the like state itself; the re-render below reads
        // doesViewerLike(), so the pop animation plays only if that already reports liked.
        AngoraActionLinkUtil.this.feedEventBus.post(new UfiEvents.PageLikeClickedEvent(
            feedStory.getCacheId(),
            target.getActionLink().page.id,
            feedStory.getFeedback() != null ? feedStory.getFeedback().legacyApiPostId : null));
        renderActionIconAnimated(container, target, true);
      }
    };
  }

  /**
   * The binding logic is that when an attachment is meant to have an action link
   * placed on it, we do the following things on the view:
   * 1) Render the proper icon onto the action link
   * 2) Attach a click listener that will perform the proper action when the user interacts
   *    with this specific component
   *
   * @return true if this had an action that was successfully bound
   */
  public final boolean bindActionLink(
      final AngoraGenericAttachmentView.AngoraAttachmentBodyContainer container,
      GraphQLStoryAttachment target) {
    // When no icon was rendered, the icon is hidden and no listener is attached.
    boolean renderResult = renderActionIcon(container, target);
    if (renderResult) {
      attachActionClickListener(container, target);
    }
    return renderResult;
  }

  /**
   * Non-animated render, used at bind time and after friend clicks.
   */
  final boolean renderActionIcon(
      AngoraGenericAttachmentView.AngoraAttachmentBodyContainer container,
      GraphQLStoryAttachment target) {
    return renderActionIconAnimated(container, target, false);
  }

  /**
   * Renders the action icon; when animate is set, a liked page's icon plays the pop animation.
   */
  final boolean renderActionIconAnimated(
      AngoraGenericAttachmentView.AngoraAttachmentBodyContainer container,
      GraphQLStoryAttachment target,
      boolean animate) {
    // Stays false when there is no action link or the first link's type matches neither case; the
    // icon and its divider are then set to GONE.
    boolean visibilityAndIconFound = false;
    if (target.hasActionLink()) {
      // Only the first action link decides the icon.
      switch (target.actionLinks.get(0).objectType.getType()) {
        case FRIENDABLE_PROFILE_NUB:
          if (target.isFriendRequested()) {
            container.attachmentView.getActionIcon().setImageResource(R.drawable.friending_glyph_friends);
            // The current context text is stored on the view before it is replaced, unless it is
            // already the requested label. This lets a later render without a request put it back.
            if (!pymkRequestedText.contentEquals(
                container.attachmentView.getAttachmentContextText().getText())) {
              container.attachmentView.getAttachmentContextText().setTag(
                  R.id.feed_story_attachment_context_text,
                  container.attachmentView.getAttachmentContextText().getText());
            }
            container.attachmentView.getAttachmentContextText().setText(pymkRequestedText);
          } else {
            container.attachmentView.getActionIcon()
                .setImageResource(R.drawable.friending_glyph_add_friend);
            // The tag holds the text saved before a request replaced it. If this view never showed
            // a request, nothing was saved and the current text stays as it is.
            SpannedString contextText = (SpannedString)container.attachmentView.getAttachmentContextText()
                .getTag(R.id.feed_story_attachment_context_text);
            if (contextText != null) {
              container.attachmentView.getAttachmentContextText().setText(contextText);
            }
          }
          visibilityAndIconFound = true;
          break;
        case PAGE_LIKE_NUB:
          // The liked glyph is set on every render, but the pop plays only when animate is true.
          // Unliking just swaps the glyph.
          if (target.getActionLink().page.doesViewerLike()) {
            container.attachmentView.getActionIcon()
                .setImageResource(R.drawable.feed_like_icon_pressed_angora);
            if (animate) {
              LikeIconPopAnimationHelper.playPopAnimation(
                  container.attachmentView.getActionIcon(),
                  new FeedAnimatorListener(
                      animationManager,
                      AnimationManager.createKey("page_like", target.getActionLink().page.getId())));
            }
          } else {
            container.attachmentView.getActionIcon()
                .setImageResource(R.drawable.feed_like_icon_angora);
          }
          visibilityAndIconFound = true;
          break;
      }
    }
    // The divider's visibility always follows the icon's.
    if (visibilityAndIconFound) {
      container.attachmentView.getActionIcon().setVisibility(View.VISIBLE);
      container.attachmentView.getActionIconDivider().setVisibility(View.VISIBLE);
    } else {
      container.attachmentView.getActionIcon().setVisibility(View.GONE);
      container.attachmentView.getActionIconDivider().setVisibility(View.GONE);
    }
    return visibilityAndIconFound;
  }

  private void attachActionClickListener(
      AngoraGenericAttachmentView.AngoraAttachmentBodyContainer container,
      GraphQLStoryAttachment target) {
    if (target.hasActionLink()) {
      // Covers the same two types as the render switch; the tags set here are exactly what the
      // click listeners read back.
      switch (target.actionLinks.get(0).objectType.getType()) {
        case FRIENDABLE_PROFILE_NUB:
          container.attachmentView.getActionIcon().setTag(R.id.feed_story_attachment, target);
          container.attachmentView.getActionIcon().setTag(
              R.id.feed_story_attachment_body_container, new WeakReference<Object>(container));
          container.attachmentView.getActionIcon().setOnClickListener(friendClickListener);
          break;
        case PAGE_LIKE_NUB:
          container.attachmentView.getActionIcon().setTag(R.id.feed_story_attachment, target);
          container.attachmentView.getActionIcon().setTag(
              R.id.feed_story_attachment_body_container, new WeakReference<Object>(container));
          container.attachmentView.getActionIcon().setOnClickListener(pageLikeClickListener);
          break;
      }
    }
  }

  /**
   * Pulls each dependency from the injector; used only by getInstance.
   */
  private static AngoraActionLinkUtil createInstance(InjectorLike injector) {
    return new AngoraActionLinkUtil(
        (Context) injector.getInstance(Context.class),
        (FriendingClient) FriendingClient.getInstance(injector),
        (FeedEventBus) FeedEventBus.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        (ErrorMessageGenerator) ErrorMessageGenerator.getInstance(injector),
        (Toaster) Toaster.getInstance(injector),
        (AnimationManager) injector.getInstance(AnimationManager.class));
  }

  /**
   * Shared instance, created on first request.
   */
  private static AngoraActionLinkUtil instance;
  public static AngoraActionLinkUtil getInstance(InjectorLike injector) {
    // Locking on the class makes concurrent first calls build a single instance.
    synchronized(AngoraActionLinkUtil.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        // The singleton and context scopes are entered around construction and exited in reverse
        // order in finally blocks, even if construction throws.
        try {
          ContextScope cs = injector.getInstance(ContextScope.class);
          cs.enter();
          try {
            // The instance is built from getFbInjector() rather than from the injector passed in.
            instance = createInstance(injector.getFbInjector());
          }
          finally {
            cs.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
      return instance;
    }
  }
}
